package co.lorbemex.android;

import android.net.Uri;

/** A capture screen that names where its output goes. */
public interface OutputUriProvider {
    Uri getOutputUri();
}
