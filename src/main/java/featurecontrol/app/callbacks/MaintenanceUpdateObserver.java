/*
 * Stores each new maintenance set in the lastMaintenance holder and then calls
 * FeatureControlManager.publishFeatureControl with both holders, so a maintenance change
 * republishes alongside whatever control map the other holder has.
 */
package featurecontrol.app.callbacks;

import androidx.lifecycle.Observer;

import com.aldania.core.managers.featurecontrol.app.FeatureControlManager;

import java.util.Set;

public final class MaintenanceUpdateObserver implements Observer {
    public final kotlin.jvm.internal.Ref.ObjectRef lastControlFeatures;
    public final kotlin.jvm.internal.Ref.ObjectRef lastMaintenance;
    public final FeatureControlManager manager;

    public MaintenanceUpdateObserver(kotlin.jvm.internal.Ref.ObjectRef lastMaintenance, kotlin.jvm.internal.Ref.ObjectRef lastControlFeatures, FeatureControlManager manager) {
        this.lastMaintenance = lastMaintenance;
        this.lastControlFeatures = lastControlFeatures;
        this.manager = manager;
    }

    @Override
    public final void onChanged(Object value) {
        kotlin.jvm.internal.Ref.ObjectRef maintenanceRef = this.lastMaintenance;
        kotlin.jvm.internal.Ref.ObjectRef controlFeaturesRef = this.lastControlFeatures;
        FeatureControlManager featureControlManager = this.manager;
        Set set = (Set) value;
        // The set is stored as received, including null, before the publish call that is given
        // this holder.
        maintenanceRef.element = (Set) set;
        FeatureControlManager.publishFeatureControl(controlFeaturesRef, maintenanceRef, featureControlManager);
    }
}
