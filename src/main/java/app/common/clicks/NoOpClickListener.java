/*
 * Ignores every click; the shared INSTANCE can be set on any view that needs a listener.
 */
package app.common.clicks;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
