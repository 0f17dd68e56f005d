package app.autopay.listeners;

import com.aldania.core.features.autopay.AutoPayAddFragment;
import com.aldania.networkcorelib.connections.productfeaturelimit.data.Limits;

public final class AutoPayAddLimitsObserver implements androidx.lifecycle.Observer {

    /**
     * Holds no state, so one shared instance is reused wherever this observer is registered.
     */
    public static final AutoPayAddLimitsObserver instance = new AutoPayAddLimitsObserver();

    @Override
    public final void onChanged(Object obj) {
        Limits limits = (Limits) obj;
    }
}
