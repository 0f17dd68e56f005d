/*
 * Forwards each focus change on a View to the stored Listener's onViewFocusChange, prepending the
 * focus id fixed at construction and passing the view and its new focus state unchanged.
 */
package com.aldania.core.generated.callback;

public final class OnFocusChangeListener implements android.view.View.OnFocusChangeListener {
    public final Listener mListener;
    public final int mFocusId;
    public OnFocusChangeListener(Listener listener, int focusId) {
        mListener = listener;
        mFocusId = focusId;
    }
    @Override
    public void onFocusChange(android.view.View callbackArg_0, boolean callbackArg_1) {
        mListener.onViewFocusChange(mFocusId, callbackArg_0, callbackArg_1);
    }
    public interface Listener {
        void onViewFocusChange(int focusId, android.view.View callbackArg_0, boolean callbackArg_1);
    }
}
