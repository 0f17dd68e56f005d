package featurecontrol.app.callbacks;

import c.t.y;

import com.aldania.core.managers.featurecontrol.app.FeatureControlManager;

import i.b0.c.l_2;

import java.util.Set;

/**
 * Receives a Set of maintenance feature names, stores it in lastMaintenance and republishes it
 * alongside the current lastControlFeatures.
 */
public final class MaintenanceUpdateObserver implements y {
    public final i.b0.c.y lastControlFeatures;
    public final i.b0.c.y lastMaintenance;
    public final FeatureControlManager manager;

    public MaintenanceUpdateObserver(i.b0.c.y lastMaintenance, i.b0.c.y lastControlFeatures, FeatureControlManager manager) {
        this.lastMaintenance = lastMaintenance;
        this.lastControlFeatures = lastControlFeatures;
        this.manager = manager;
    }

    @Override
    public final void a(Object value) {
        i.b0.c.y maintenanceRef = this.lastMaintenance;
        i.b0.c.y controlFeaturesRef = this.lastControlFeatures;
        FeatureControlManager featureControlManager = this.manager;
        Set set = (Set) value;
        l_2.f(maintenanceRef, "$lastMaintenance");
        l_2.f(controlFeaturesRef, "$lastControlFeatures");
        l_2.f(featureControlManager, "this$0");
        // Must run before publishing, because publishFeatureControl is given the holder rather
        // than the new set.
        maintenanceRef.element = (Set) set;
        FeatureControlManager.publishFeatureControl(controlFeaturesRef, maintenanceRef, featureControlManager);
    }
}
