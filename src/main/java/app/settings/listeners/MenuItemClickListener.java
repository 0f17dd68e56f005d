/*
 * Handles a tap on an account dashboard menu row by mapping the row's item type to an action. The
 * type is first turned into an index from 1 to 6: any type other than the five named ones lands on
 * 6, and a null type stays at -1. The switch then navigates through the dashboard fragment's nav
 * controller, reports a page view, starts a support session, or, for a null type, shows a toast.
 */
package app.settings.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import co.lorbemex.android.Ujet;
import co.lorbemex.android.UjetStartOptions;

import com.aldania.amazon.flex.R;
import com.aldania.core.domains.FeatureManagementDomain;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.settings.AccountDashboardFragment;
import com.aldania.core.managers.analytics.Page;
import com.aldania.core.managers.analytics.Report;
import com.aldania.core.managers.analytics.ReportingManager;
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager;

import java.util.Arrays;

public final class MenuItemClickListener implements View.OnClickListener {
    /**
     * The row holder supplies the owning dashboard fragment, and both navigation and the context
     * come from that fragment, not from the clicked view.
     */
    public final AccountDashboardFragment.MenuAdapter.MenuViewHolder $viewHolder;
    public final AccountDashboardFragment.MenuModel menuModel;

    public MenuItemClickListener(AccountDashboardFragment.MenuAdapter.MenuViewHolder menuViewHolder, AccountDashboardFragment.MenuModel item) {
        this.$viewHolder = menuViewHolder;
        this.menuModel = item;
    }

    @Override
    public final void onClick(View view) {
        AccountDashboardFragment.MenuAdapter.MenuViewHolder menuViewHolder = this.$viewHolder;
        AccountDashboardFragment.MenuModel item = this.menuModel;
        AccountDashboardFragment accountDashboardFragment = menuViewHolder.fragment;
        // The value stays -1 only when the item has no type, and that is the only way the default
        // branch is reached.
        int whenIndex = -1;
        AccountDashboardFragment.MenuItemType menuItemType = item.menuItem;
        if (menuItemType != null) {
            // Help has its own index, so the support navigation in case 5 is kept apart from case
            // 6, which takes every remaining non-null type.
            whenIndex = menuItemType == AccountDashboardFragment.MenuItemType.Security ? 1 : menuItemType == AccountDashboardFragment.MenuItemType.ManageCard ? 2 : menuItemType == AccountDashboardFragment.MenuItemType.Notification ? 3 : menuItemType == AccountDashboardFragment.MenuItemType.LinkedAccounts ? 4 : menuItemType == AccountDashboardFragment.MenuItemType.Help ? 5 : 6;
        }
        Integer ordinal = null;
        switch (whenIndex) {
            case 1:
                NavHostFragment.findNavController(accountDashboardFragment).navigate(R.id.action_settings_start_security_settings, null);
                return;
            case 2:
                NavHostFragment.findNavController(accountDashboardFragment).navigate(R.id.action_settings_start_manage_card, null);
                return;
            case 3:
                Report.Name.PageView pageViews = Report.Name.PageView.INSTANCE;
                // The page view is sent unconditionally, before the navigation call.
                ReportingManager.reportPage(new Page(Report.Name.PageView.ACCOUNT_NOTIFICATIONS, null));
                NavController navController = NavHostFragment.findNavController(accountDashboardFragment);
                FragmentManager childFragmentManager = accountDashboardFragment.getChildFragmentManager();
                // The nav controller is passed twice, once as the receiver of the extension
                // function and once as its first argument, together with the child fragment
                // manager and no arguments bundle.
                GDExtensionUtilsKt.navigateWithEligibility(navController, navController, R.id.action_settings_start_notification, childFragmentManager, null);
                return;
            case 4:
                NavHostFragment.findNavController(accountDashboardFragment).navigate(R.id.action_settings_start_link_account, null);
                return;
            case 5:
                NavHostFragment.findNavController(accountDashboardFragment).navigate(R.id.action_settings_start_support, null);
                return;
            case 6:
                // The support page view is reported first. Support then opens only if the
                // eligibility view model approves the Support feature; an ineligible user, a
                // fragment with no context, or a missing application context ends the click
                // silently.
                ReportingManager.reportPage(new Page(Report.Name.PageView.ACCOUNT_SUPPORT, null));
                FeatureManagementDomain.FeatureEligibilityViewModel featureEligibilityViewModel = accountDashboardFragment.featureEligibilityViewModel;
                if (featureEligibilityViewModel != null) {
                    if (featureEligibilityViewModel.checkFeatureEligibility(FeatureControlManager.LibraryFeatureName.Support)) {
                        Context context = accountDashboardFragment.getContext();
                        if (context != null) {
                            Context applicationContext = context.getApplicationContext();
                            if (applicationContext == null) {
                                return;
                            }
                            // The splash screen is skipped, and the menu key is read from a string
                            // resource through the application context.
                            UjetStartOptions options = new UjetStartOptions.Builder().setSkipSplashEnabled(true).setMenuKey(applicationContext.getString(R.string.ujet_menu_key)).build();
                            Ujet.start(options);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // A null view model means the fragment's late-initialized property was never set;
                // this call throws, so the next line is never reached.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("featureEligibilityViewModel");
                throw null;
            default:
                // requireContext throws when the fragment is detached, while getContext may return
                // null there. A null item formats its ordinal as null, and ordinal 7 is formatted
                // as 7.
                Context context2 = accountDashboardFragment.getContext();
                String string = accountDashboardFragment.requireContext().getString(R.string.settings_item_unknown_command);
                Object[] formatArgs = new Object[1];
                AccountDashboardFragment.MenuItemType menuItemType3 = item.menuItem;
                if (menuItemType3 != null) {
                    // Because only a null type reaches this branch, this assignment is skipped and
                    // the placeholder receives null.
                    ordinal = Integer.valueOf(menuItemType3.ordinal());
                }
                formatArgs[0] = ordinal;
                // Arrays.copyOf yields a one-element array that serves as the varargs argument of
                // String.format.
                String format = String.format(string, Arrays.copyOf(formatArgs, 1));
                Toast.makeText(context2, format, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
