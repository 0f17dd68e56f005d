/*
 * Works like the active-cards observer but sorts with ArchivedCardsDateComparator. A non-empty
 * list populates the fragment's cards, reports a count to the fragment's listener and hides
 * tvNoCards. An empty list shows tvNoCards with the no_cards_in_archive message.
 */
package app.rewards.wallet.callbacks;

import android.view.View;
import android.widget.TextView;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.rewards.wallet.RewardsItemActionListener;
import com.aldania.core.features.rewards.wallet.RewardsWalletActiveFragment.Companion.CardScreenType;
import com.aldania.core.features.rewards.wallet.RewardsWalletActiveFragment;
import com.aldania.core.features.rewards.wallet.RewardsWalletActiveFragment;
import com.aldania.core.features.rewards.wallet.ArchivedCardsDateComparator;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ArchivedCardsObserver implements Observer {

    public final RewardsWalletActiveFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        RewardsWalletActiveFragment this$0 = this.fragment;
        List list = (List) obj;
        // A null emission throws a NullPointerException here, before any sorting or view change.
        Intrinsics.checkNotNullExpressionValue(list, "_rewardWalletItems");
        // Sorting produces a new list, so the emitted list keeps its order.
        List sortedWith = CollectionsKt.sortedWith(list, new ArchivedCardsDateComparator());
        if (!sortedWith.isEmpty()) {
            sortedWith.size();
            this$0.populateCards(sortedWith);
            // A null listener only skips the count report; populating and hiding the empty-state
            // view still happen.
            if (this$0.rewardsItemActionListener != null) {
                // Both counts are possible here: the fragment's screenType decides, compared
                // case-insensitively with ACTIVE. Any other value, including null, reports an
                // archive count.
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
        ((TextView) this$0.requireView().findViewById(R.id.tvNoCards)).setText(this$0.getString(R.string.no_cards_in_archive));
    }

    public ArchivedCardsObserver(RewardsWalletActiveFragment rewardsWalletActiveFragment) {
        this.fragment = rewardsWalletActiveFragment;
    }
}
