/*
 * Forwards a click on any button of the token error dialog to the callback's onError, whichever
 * button it was.
 */
package app.startup;

import android.content.DialogInterface;

import co.lorbemex.android.UjetTokenCallback;

public final class TokenErrorClickListener implements DialogInterface.OnClickListener {
    public final UjetTokenCallback ujetTokenErrorCallback;

    public TokenErrorClickListener(UjetTokenCallback ujetTokenErrorCallback) {
        this.ujetTokenErrorCallback = ujetTokenErrorCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ujetTokenErrorCallback.onError();
    }
}
