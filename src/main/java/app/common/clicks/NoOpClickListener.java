package app.common.clicks;

import android.view.View;

import com.aldania.core.features.common.VerifyCvvDialog;

/**
 * A click listener that does nothing. One shared instance is reused wherever it is set.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
