package ui.listeners;

import android.view.View;

import com.aldania.core.theme.utils.StandardThemedModal;

import i.b0.b.l_2;

/**
 * Calls clickAction with the clicked view on every click; whatever the action returns is ignored.
 */
public final class LambdaClickListener implements View.OnClickListener {
    public final l_2 clickAction;

    public LambdaClickListener(l_2 clickAction) {
        this.clickAction = clickAction;
    }

    @Override
    public final void onClick(View view) {
        l_2 action = this.clickAction;
        int flag = StandardThemedModal.defaultFlag;
        i.b0.c.l_2.f(action, "$tmp0");
        action.invoke(view);
    }
}
