/*
 * Reports the result of a call-creation request to the owning CallCreator's view. Success shows a
 * schedule confirmation for the new call and the owner's recording, while a skipped or failed
 * creation shows the same generic error.
 */
package co.lorbemex.android;

import kotlin.jvm.internal.Intrinsics;

public final class CallCreateListener implements CallFactory.CallCreateListener {

    public CallCreateListener(final CallCreator owner) {
        this.owner = owner;
    }

    public final CallCreator owner;

    @Override
    public void onSuccess(final CallInfo call) {
        Intrinsics.checkNotNullParameter(call, "call");
        // The confirmation is shown only when the view is attached. The error paths below show
        // their error without this check.
        if (owner.view.isAttached()) {
            var owner = this.owner;
            owner.view.showScheduleConfirm(call.id, owner.recordingId);
        }
    }

    @Override
    public void onSkipped() {
        var owner = this.owner;
        var msg = owner.context.getString(R.string.ujet_error_call_create_fail_android);
        owner.view.showError(null, msg, null);
    }

    @Override
    public void onFailure(final int errorCode, final String errorMessage) {
        var owner = this.owner;
        var msg = owner.context.getString(R.string.ujet_error_call_create_fail_android);
        owner.view.showError(null, msg, null);
    }
}
