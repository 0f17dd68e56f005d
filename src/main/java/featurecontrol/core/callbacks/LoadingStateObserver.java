/*
 * Forwards each observed loading flag unchanged to the library's mutableLoading LiveData.
 */
package featurecontrol.core.callbacks;

import androidx.lifecycle.Observer;

import com.aldania.core.managers.featurecontrol.core.FeatureControlLibrary;

public final class LoadingStateObserver implements Observer {
    public final FeatureControlLibrary library;

    public LoadingStateObserver(FeatureControlLibrary featureControlLibrary) {
        this.library = featureControlLibrary;
    }

    @Override
    public final void onChanged(Object value) {
        FeatureControlLibrary featureControlLibrary = this.library;
        Boolean loading = (Boolean) value;
        // postValue lets this run off the main thread; a null flag is forwarded as null.
        featureControlLibrary.mutableLoading.postValue(loading);
    }
}
