package featurecontrol.core.callbacks;

import c.t.y;

import com.aldania.core.managers.featurecontrol.core.FeatureControlLibrary;

import i.b0.c.l_2;

/**
 * Passes each received loading value to the library's mutableLoading unchanged; a null value is
 * passed on as is.
 */
public final class LoadingStateObserver implements y {
    public final FeatureControlLibrary library;

    public LoadingStateObserver(FeatureControlLibrary featureControlLibrary) {
        this.library = featureControlLibrary;
    }

    @Override
    public final void a(Object value) {
        FeatureControlLibrary featureControlLibrary = this.library;
        Boolean loading = (Boolean) value;
        l_2.f(featureControlLibrary, "this$0");
        featureControlLibrary.mutableLoading.p(loading);
    }
}
