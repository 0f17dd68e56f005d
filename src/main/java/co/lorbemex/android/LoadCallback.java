package co.lorbemex.android;

/** Told when a menu has loaded or failed to load (MenuCallbackAdapter passes it on to the use case). */
public interface LoadCallback {
    void onLoaded(Object obj);

    void onLoadFailed();
}
