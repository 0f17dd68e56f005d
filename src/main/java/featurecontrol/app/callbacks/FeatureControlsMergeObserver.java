/*
 * Merges the feature-control maps of a list of controllers into one map each time the observed
 * value changes, then stores it in the lastControlFeatures holder and calls
 * FeatureControlManager.publishFeatureControl with that holder and the lastMaintenance holder.
 * Controllers are read in list order, so the first controller holding a non-Agnostic item for a
 * key decides that key. If any controller has no controls yet, the holder keeps its old map and
 * nothing is published.
 */
package featurecontrol.app.callbacks;

import androidx.lifecycle.Observer;

import com.aldania.core.managers.featurecontrol.app.FeatureControlManager;
import com.aldania.core.managers.featurecontrol.core.iface.FeatureController;
import com.aldania.core.managers.featurecontrol.core.model.FeatureControlItem;
import com.aldania.core.managers.featurecontrol.core.model.FeatureControlStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FeatureControlsMergeObserver implements Observer {
    /**
     * The iteration order of this list sets merge priority between controllers.
     */
    public final List<FeatureController> featureControllers;
    public final kotlin.jvm.internal.Ref.ObjectRef lastControlFeatures;
    public final kotlin.jvm.internal.Ref.ObjectRef lastMaintenance;
    public final FeatureControlManager manager;

    public FeatureControlsMergeObserver(List list, kotlin.jvm.internal.Ref.ObjectRef lastControlFeatures, kotlin.jvm.internal.Ref.ObjectRef lastMaintenance, FeatureControlManager manager) {
        this.featureControllers = list;
        this.lastControlFeatures = lastControlFeatures;
        this.lastMaintenance = lastMaintenance;
        this.manager = manager;
    }

    @Override
    public final void onChanged(Object value) {
        Iterable iterable = this.featureControllers;
        kotlin.jvm.internal.Ref.ObjectRef controlFeaturesRef = this.lastControlFeatures;
        kotlin.jvm.internal.Ref.ObjectRef maintenanceRef = this.lastMaintenance;
        FeatureControlManager featureControlManager = this.manager;
        Map map = (Map) value;
        // The capacity of 50 only sizes the initial table; the map grows past it if needed.
        HashMap mergedControls = new HashMap(50);
        for (FeatureController controller : (Iterable<FeatureController>) iterable) {
            Map<String, FeatureControlItem> controls = (Map) controller.getFeatureControls().getValue();
            // Nothing is published until every controller has its controls.
            if (controls == null) {
                mergedControls = null;
                break;
            }
            for (Map.Entry<String, FeatureControlItem> entry : controls.entrySet()) {
                // Example for key x: if controller A gives Agnostic and B gives On, B's item
                // replaces A's and x is On; if A gives Off, B's On is skipped and x stays Off.
                FeatureControlItem featureControlItem = (FeatureControlItem) mergedControls.get(entry.getKey());
                // An earlier controller's item wins unless its status is Agnostic.
                if (featureControlItem != null && featureControlItem.status != FeatureControlStatus.Agnostic) {
                    continue;
                }
                mergedControls.put(entry.getKey(), entry.getValue());
            }
        }
        if (mergedControls != null) {
            // The holder is written before the publish call, which receives the holder rather than
            // the map.
            controlFeaturesRef.element = mergedControls;
            FeatureControlManager.publishFeatureControl(controlFeaturesRef, maintenanceRef, featureControlManager);
        }
    }
}
