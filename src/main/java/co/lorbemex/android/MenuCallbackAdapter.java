package co.lorbemex.android;

import co.lorbemex.android.clean.entity.menu.Menu;

/** Passes a loaded menu, or the failure to load it, to the use case's callback. */
public class MenuCallbackAdapter implements LoadCallback {

    public final GetSelectedMenu delegate;

    public MenuCallbackAdapter(GetSelectedMenu delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onLoaded(Object obj) {
        // The loaded object must be a Menu; a null menu is wrapped and passed on unchanged.
        Menu menu = (Menu) obj;
        delegate.callback.onSuccess(new GetSelectedMenu.Response(menu));
    }

    @Override
    public void onLoadFailed() {
        // Load failure becomes onError with no details.
        delegate.callback.onError();
    }
}
