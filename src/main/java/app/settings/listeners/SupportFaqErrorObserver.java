/*
 * Shows the generic error dialog on the FAQ screen whenever the observed error flag turns true,
 * with an action that navigates up from the screen. A false value does nothing.
 */
package app.settings.listeners;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.settings.SupportFAQFragment;
import com.aldania.core.features.settings.NavigateUpAction;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class SupportFaqErrorObserver implements Observer {
    public final SupportFAQFragment fragment;

    public SupportFaqErrorObserver(SupportFAQFragment supportFAQFragment) {
        this.fragment = supportFAQFragment;
    }

    @Override
    public final void onChanged(Object value) {
        SupportFAQFragment supportFAQFragment = this.fragment;
        Boolean bool = (Boolean) value;
        // A null value throws here instead of being treated as false.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            String string = supportFAQFragment.getString(R.string.generic_error_msg);
            supportFAQFragment.displayError(null, null, string, null, null, null, new NavigateUpAction(supportFAQFragment), null);
        }
    }
}
