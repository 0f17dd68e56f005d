package app.rewards.listeners;

import com.aldania.core.features.rewards.RewardsDashboardViewModel;
import com.aldania.core.features.rewards.RewardsDashboardViewModel$launchSearch$1;

import androidx.arch.core.util.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a search key to the dashboard's search result holder.
 */
public final class SearchKeyMapper implements Function {

    public final RewardsDashboardViewModel viewModel;

    public SearchKeyMapper(RewardsDashboardViewModel rewardsDashboardViewModel) {
        this.viewModel = rewardsDashboardViewModel;
    }

    @Override // c.c.a.c.a
    public final Object apply(Object searchKey) {
        RewardsDashboardViewModel this$0 = this.viewModel;
        RewardsDashboardViewModel.SearchKey key = (RewardsDashboardViewModel.SearchKey) searchKey;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Every key returns the same mutableSearchResult. The work for this key goes to A0 inside
        // a new RewardsDashboardViewModel$launchSearch$1. Mask 3 leaves A0's first two optional
        // arguments at their defaults.
        i.f0.p.b.y0.n.n1.v.A0(androidx.lifecycle.ViewModelKt.getViewModelScope(this$0), null, null, new RewardsDashboardViewModel$launchSearch$1(key, this$0, null), 3, null);
        return this$0.mutableSearchResult;
    }
}
