package co.lorbemex.android;

import co.lorbemex.android.data.LocalRepository;

/** The call's owner as CallWaitTimeHttpCallback reads it: the session store holding the call repository. */
public final class CallController {
    public final LocalRepository session;

    public CallController(LocalRepository session) {
        this.session = session;
    }
}
