/*
 * Turns each recent transactors response into the view model's default send-to items and reruns
 * its search. Each transactor becomes a SendToItem whose type, display handle and raw reference id
 * come from its reference fields, with a name of first name, a space and last name. A response
 * with a null list leaves defaultItems untouched and does not search.
 */
package app.rewards.listeners;

import app.core.PhoneFormat;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.rewards.RewardsSendAsGiftViewModel;
import com.aldania.networkcorelib.connections.account.data.RecentTransactorsResponse;

import java.util.ArrayList;

public final class RecentRecipientsObserver implements androidx.lifecycle.Observer {
    public final RewardsSendAsGiftViewModel viewModel;

    public RecentRecipientsObserver(RewardsSendAsGiftViewModel rewardsSendAsGiftViewModel) {
        this.viewModel = rewardsSendAsGiftViewModel;
    }

    @Override
    public final void onChanged(Object o) {
        RewardsSendAsGiftViewModel this$0 = this.viewModel;
        RecentTransactorsResponse recentTransactorsResponse = (RecentTransactorsResponse) o;
        Iterable<RecentTransactorsResponse.RecentTransactors> recentTransactors = recentTransactorsResponse.getRecenttransactors();
        if (recentTransactors != null) {
            // Presized to the collection's size, or to 10 when the iterable is not a Collection.
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(recentTransactors, 10));
            for (RecentTransactorsResponse.RecentTransactors transactor : recentTransactors) {
                // areEqual is null-safe, so a missing reference type counts as a phone. A username
                // reference id is shown with a leading @, and any other reference id is formatted
                // with PhoneFormat.PARENTHESIS.
                arrayList.add(kotlin.jvm.internal.Intrinsics.areEqual(transactor.getReferenceidtype(), "username") ? new RewardsSendAsGiftViewModel.SendToItem(RewardsSendAsGiftViewModel.SendToType.Username, transactor.getFirstname() + " " + transactor.getLastname(), kotlin.jvm.internal.Intrinsics.stringPlus("@", transactor.getReferenceid()), transactor.getReferenceid(), true) : new RewardsSendAsGiftViewModel.SendToItem(RewardsSendAsGiftViewModel.SendToType.Phone, transactor.getFirstname() + " " + transactor.getLastname(), GDExtensionUtilsKt.formatPhoneNumber(transactor.getReferenceid(), PhoneFormat.PARENTHESIS), transactor.getReferenceid(), true));
            }
            // Clearing before addAll replaces the previous defaults rather than appending to them,
            // so search runs over this response only.
            this$0.defaultItems.clear();
            this$0.defaultItems.addAll(arrayList);
            this$0.search();
        }
    }
}
