package app.settings.listeners;

import android.view.View;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.settings.NotificationItemViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Uses three tints for one notification field: the error colour when focused with an amount error,
 * the primary colour when focused without one, and flex_adaptive2 once focus leaves.
 */
public final class NotificationFocusListener implements View.OnFocusChangeListener {
    public final NotificationItemViewModel viewModel;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        NotificationItemViewModel this$0 = this.viewModel;
        if (hasFocus){
            // Comparing with true treats a null amountError like false, so an unset flag gives the
            // primary tint.
            if (Intrinsics.areEqual(this$0.amountError.get(), true)){
                Intrinsics.checkNotNullExpressionValue(view, "v");
                this$0.tintBackground(view, R.color.error);
            } else {
                Intrinsics.checkNotNullExpressionValue(view, "v");
                this$0.tintBackground(view, R.color.primary);
            }
        } else{
            Intrinsics.checkNotNullExpressionValue(view, "v");
            this$0.tintBackground(view, R.color.flex_adaptive2);
        }
    }

    public NotificationFocusListener(NotificationItemViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
