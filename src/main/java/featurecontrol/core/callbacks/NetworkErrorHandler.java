/*
 * Wraps each non-null network error in a FeatureControlLibrary.NetworkError inside a
 * ConsumableValue and posts it to the library's mutableFailure; null values post nothing.
 */
package featurecontrol.core.callbacks;

import app.money.ConsumableValue;

import androidx.lifecycle.Observer;

import com.aldania.core.domains.base.GDNetworkError;
import com.aldania.core.managers.featurecontrol.core.FeatureControlLibrary;

public final class NetworkErrorHandler implements Observer {
    public final FeatureControlLibrary library;

    public NetworkErrorHandler(FeatureControlLibrary featureControlLibrary) {
        this.library = featureControlLibrary;
    }

    @Override
    public final void onChanged(Object value) {
        FeatureControlLibrary featureControlLibrary = this.library;
        GDNetworkError error = (GDNetworkError) value;
        if (error != null) {
            FeatureControlLibrary.NetworkError networkError = new FeatureControlLibrary.NetworkError(error);
            // A new wrapper is built for every error, so the same error object arriving twice
            // still posts two distinct values.
            ConsumableValue consumableValue = new ConsumableValue<>(networkError);
            featureControlLibrary.mutableFailure.postValue(consumableValue);
        }
    }
}
