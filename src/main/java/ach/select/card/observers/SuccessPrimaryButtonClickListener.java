/*
 * Click handler for the primary button of the shared ACH success screen. It runs the button
 * callback held in the screen's parameters, passing the success fragment, or navigates up when no
 * callback is set.
 */
package ach.select.card.observers;

import android.view.View;

import com.aldania.core.features.ach.fragment.AchCommonSuccessFragment;
import com.aldania.core.features.ach.fragment.AchCommonSuccessParam;

public final class SuccessPrimaryButtonClickListener implements View.OnClickListener {

    public final AchCommonSuccessParam param;

    public final AchCommonSuccessFragment fragment;

    public SuccessPrimaryButtonClickListener(AchCommonSuccessParam achCommonSuccessParam, AchCommonSuccessFragment achCommonSuccessFragment) {
        this.param = achCommonSuccessParam;
        this.fragment = achCommonSuccessFragment;
    }

    @Override
    public final void onClick(View view) {
        AchCommonSuccessParam this_$receiver = this.param;
        AchCommonSuccessFragment this$0 = this.fragment;
        // A null callback is the default path, so a success screen built without one simply goes
        // back.
        if (this_$receiver.getOnButtonClick() == null) {
            this$0.navigateUp();
        } else {
            this_$receiver.getOnButtonClick().invoke(this$0);
        }
    }
}
