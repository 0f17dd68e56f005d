/*
 * Forwards each View click to the stored Listener's _internalCallbackOnClick together with the
 * click id fixed at construction, so one Listener shared by several instances can tell them apart.
 */
package com.aldania.core.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mClickId;
    public OnClickListener(Listener listener, int clickId) {
        mListener = listener;
        mClickId = clickId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mClickId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int clickId, android.view.View view);
    }
}
