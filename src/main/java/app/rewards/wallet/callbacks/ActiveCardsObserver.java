/*
 * Sorts each wallet item list it receives by ActiveCardsDateComparator and updates the fragment it
 * holds. A non-empty list goes to populateCards. Its size is reported to the fragment's
 * rewardsItemActionListener, and the tvNoCards text view is hidden. An empty list skips both of
 * these and shows tvNoCards with the no_cards_in_active message.
 */
package app.rewards.wallet.callbacks;

import android.view.View;
import android.widget.TextView;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.rewards.wallet.RewardsItemActionListener;
import com.aldania.core.features.rewards.wallet.RewardsWalletActiveFragment.Companion.CardScreenType;
import com.aldania.core.features.rewards.wallet.RewardsWalletActiveFragment;
import com.aldania.core.features.rewards.wallet.RewardsWalletActiveFragment;
import com.aldania.core.features.rewards.wallet.ActiveCardsDateComparator;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ActiveCardsObserver implements Observer {

    /**
     * Fragment whose cards, listener, screen type and views are all read and changed on each
     * emission.
     */
    public final RewardsWalletActiveFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        RewardsWalletActiveFragment this$0 = this.fragment;
        List list = (List) obj;
        // Throws a NullPointerException naming _rewardWalletItems if the emitted value is null, so
        // sorting never sees null.
        Intrinsics.checkNotNullExpressionValue(list, "_rewardWalletItems");
        // Kotlin's sortedWith returns a new sorted list and leaves the emitted list in its
        // original order.
        List sortedWith = CollectionsKt.sortedWith(list, new ActiveCardsDateComparator());
        if (!sortedWith.isEmpty()) {
            sortedWith.size();
            this$0.populateCards(sortedWith);
            // With no listener set, counts are not reported, but the cards are still populated and
            // tvNoCards is still hidden.
            if (this$0.rewardsItemActionListener != null) {
                // The check ignores case, so a screenType of "active" or "Active" reports an
                // active count. Any other value, including null, falls to the archive count.
                if (StringsKt.equals(this$0.screenType, CardScreenType.ACTIVE.name(), true)) {
                    RewardsItemActionListener listener = this$0.rewardsItemActionListener;
                    if (listener != null) {
                        listener.onActiveCountChanged(sortedWith.size());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("rewardsItemActionListener");
                        throw null;
                    }
                } else {
                    RewardsItemActionListener listener = this$0.rewardsItemActionListener;
                    if (listener != null) {
                        listener.onArchiveCountChanged(sortedWith.size());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("rewardsItemActionListener");
                        throw null;
                    }
                }
            }
            ((TextView) this$0.requireView().findViewById(R.id.tvNoCards)).setVisibility(View.GONE);
            return;
        }
        ((TextView) this$0.requireView().findViewById(R.id.tvNoCards)).setVisibility(View.VISIBLE);
        ((TextView) this$0.requireView().findViewById(R.id.tvNoCards)).setText(this$0.getString(R.string.no_cards_in_active));
    }

    public ActiveCardsObserver(RewardsWalletActiveFragment rewardsWalletActiveFragment) {
        this.fragment = rewardsWalletActiveFragment;
    }
}
