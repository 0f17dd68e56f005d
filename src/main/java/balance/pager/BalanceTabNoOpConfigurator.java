/*
 * Tab configuration strategy that changes nothing on any tab; the shared INSTANCE serves every
 * mediator.
 */
package balance.pager;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceTabNoOpConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public static final BalanceTabNoOpConfigurator INSTANCE = new BalanceTabNoOpConfigurator();

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Only rejects a null tab, with NullPointerException; the position is ignored.
        Intrinsics.checkNotNullParameter(tab, "$noName_0");
    }
}
