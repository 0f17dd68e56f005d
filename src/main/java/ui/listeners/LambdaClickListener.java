/*
 * Calls the stored one-argument function with the clicked view on each click; whatever it returns
 * is ignored.
 */
package ui.listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class LambdaClickListener implements View.OnClickListener {
    public final Function1 clickAction;

    public LambdaClickListener(Function1 clickAction) {
        this.clickAction = clickAction;
    }

    @Override
    public final void onClick(View view) {
        Function1 action = this.clickAction;
        action.invoke(view);
    }
}
