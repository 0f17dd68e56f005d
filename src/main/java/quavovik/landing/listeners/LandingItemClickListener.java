/*
 * Forwards a click on a landing row to the adapter's onItemClickListener, passing the item bound
 * to that row's holder. Both the callback and the item are read at click time, so any later change
 * to either takes effect.
 */
package quavovik.landing.listeners;

import android.view.View;

import com.aldania.core.features.quavovik.landing.QuavoVikLandingAdapter;
import com.aldania.core.features.quavovik.landing.QuavoVikLandingItemHolder;
import com.aldania.core.features.quavovik.model.QuavoVikModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LandingItemClickListener implements View.OnClickListener {

    public final QuavoVikLandingAdapter adapter;
    public final QuavoVikLandingItemHolder itemHolder;

    @Override
    public final void onClick(View view) {
        QuavoVikLandingAdapter adapter = this.adapter;
        QuavoVikLandingItemHolder itemHolder = this.itemHolder;
        Function1 clickListener = adapter.onItemClickListener;
        // With no callback set, the click is ignored.
        if(clickListener != null) {
            QuavoVikModel.Item item = itemHolder.item;
            if (item != null) {
                clickListener.invoke(item);
            } else {
                // A callback with no item bound to the holder throws
                // UninitializedPropertyAccessException instead of ignoring the click.
                Intrinsics.throwUninitializedPropertyAccessException("item");
                throw null;
            }
        }
    }

    public LandingItemClickListener(QuavoVikLandingAdapter adapter,
                                    QuavoVikLandingItemHolder itemHolder) {
        this.adapter = adapter;
        this.itemHolder = itemHolder;
    }
}
