/*
 * Click handler that sets the fragment view model's isLoading LiveData to true. postValue hands
 * the value to the main thread, so observers of isLoading see it after this click returns rather
 * than during it.
 */
package app.settings.listeners;

import android.view.View;

import com.aldania.core.features.settings.CardNotReceivedFragment;
import com.aldania.core.features.settings.CardNotReceivedViewModel;

public final class CardNotReceivedLoadingClickListener implements View.OnClickListener {
    public final CardNotReceivedFragment fragment;
    public CardNotReceivedLoadingClickListener(CardNotReceivedFragment $fragment) {
        fragment = $fragment;
    }

    @Override
    public final void onClick(View v) {
        CardNotReceivedFragment this$0 = fragment;
        ((CardNotReceivedViewModel)this$0.getViewModel()).isLoading.postValue(true);
    }
}
