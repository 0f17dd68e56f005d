/*
 * Takes a token id out of a ConsumableValue and asks the TapAndPayClient for that token's status.
 * The request uses the view model's tokenServiceProvider. Its result goes to a
 * ManageCardTaskCompleteListener built with the same fragment.
 */
package app.settings.listeners;

import com.google.android.gms.tapandpay.TapAndPayClient;
import com.google.android.gms.tasks.Task;
import com.aldania.core.features.settings.ManageCardFragment;
import app.money.ConsumableValue;
import androidx.lifecycle.Observer;

public final class ManageCardTokenObserver implements Observer{
    public final ManageCardFragment fragment;
    public ManageCardTokenObserver(ManageCardFragment $fragment) {
        fragment = $fragment;
    }

    @Override
    public final void onChanged(Object $it) {
        ManageCardFragment this$0 = fragment;
        ConsumableValue it = (ConsumableValue) $it;

        String token_id = (String) it.consume();
        // Nothing happens when the consumed id is null, the fragment has no tapAndPayClient, or
        // getTokenStatus returns no task.
        if (token_id != null) {
            TapAndPayClient tapAndPayClient = this$0.tapAndPayClient;
            if (tapAndPayClient != null) {
                Task task = tapAndPayClient.getTokenStatus(this$0.getViewModel().tokenServiceProvider, token_id);
                if (task != null) {
                    task.addOnCompleteListener(new ManageCardTaskCompleteListener(this$0));
                }
            }
        }
    }
}
