/*
 * Click handler for the secondary button of the shared ACH success screen. It runs the secondary
 * callback from the screen's parameters with the success fragment, or navigates up when that
 * callback is null.
 */
package ach.select.card.observers;

import android.view.View;

import com.aldania.core.features.ach.fragment.AchCommonSuccessFragment;
import com.aldania.core.features.ach.fragment.AchCommonSuccessParam;

public final class SuccessSecondaryButtonClickListener implements View.OnClickListener {

    public final AchCommonSuccessParam param;

    public final AchCommonSuccessFragment fragment;

    public SuccessSecondaryButtonClickListener(AchCommonSuccessParam achCommonSuccessParam, AchCommonSuccessFragment achCommonSuccessFragment) {
        this.param = achCommonSuccessParam;
        this.fragment = achCommonSuccessFragment;
    }

    @Override
    public final void onClick(View view) {
        AchCommonSuccessParam this_$receiver = this.param;
        AchCommonSuccessFragment this$0 = this.fragment;
        // Without a secondary callback this button behaves like the primary one with no callback:
        // it goes back.
        if (this_$receiver.getOnSecondaryButtonClick() == null) {
            this$0.navigateUp();
        } else {
            this_$receiver.getOnSecondaryButtonClick().invoke(this$0);
        }
    }
}
