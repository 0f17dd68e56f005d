/*
 * Handles the MRDC eligibility status for the grid dashboard. It records success or failure on the
 * tile reporting event. It then inspects the prerequisite codes held in the fragment's
 * MRDCViewModel. No codes starts the flow after a permission check, more than one code shows the
 * general ineligible dialog, and a single code picks a specific dialog. Each ineligible branch
 * sets a message on the ineligible reporting event and sends it before showing its dialog. The
 * eligibility response is read from the view model again at each step rather than kept in a local.
 */
package app.dashboard.observers;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.aldania.amazon.flex.R;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.dashboard.GridDashboardFragment;
import com.aldania.core.features.dashboard.MrdcDepositCheckNavigation;
import com.aldania.core.features.mrdc.MRDCWalkThroughFragment;
import com.aldania.core.features.mrdc.utils.MRDCPermissionUtil;
import com.aldania.core.features.mrdc.viewmodel.MRDCViewModel;
import com.aldania.core.managers.analytics.Report.Property.API.Result;
import com.aldania.core.theme.utils.StandardThemedModal;
import com.aldania.networkcorelib.connections.mrdc.MRDCEligibilityResponse;

import app.money.ConsumableValue;

import network.gateway.ResultStatus;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MRDCEligibilityObserver implements Observer {
    public final GridDashboardFragment fragment;
    public final NavController navController;

    public MRDCEligibilityObserver(GridDashboardFragment gridDashboardFragment, NavController navController) {
        this.fragment = gridDashboardFragment;
        this.navController = navController;
    }

    @Override
    public final void onChanged(Object obj) {
        GridDashboardFragment fragment = this.fragment;
        NavController navController = this.navController;
        ConsumableValue value = (ConsumableValue) obj;
        if (value != null) {
            ResultStatus status = (ResultStatus) value.consume();
            if (status != null) {
                // Ordinal 0 is the success path and ordinal 1 the failure path. Any other ordinal
                // does nothing, not even reporting.
                int ordinal = status.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // Failure marks the tile event as failed and sends it, then shows the
                        // generic error dialog with no button label.
                        fragment.mrdcTileReportingEvent.setResult(Result.FAILED.getValue());
                        GDExtensionUtilsKt.sendReport(fragment.mrdcTileReportingEvent);
                        String title = fragment.getString(R.string.common_error_title);
                        String message = fragment.getString(R.string.generic_error_msg);
                        fragment.displayError(title, null, message, null, null, null, null, null);
                    }
                } else {
                    // Success is reported on the tile event before the prerequisites are examined,
                    // so an ineligible user still counts as a successful call.
                    fragment.mrdcTileReportingEvent.setResult(Result.SUCCESS.getValue());
                    GDExtensionUtilsKt.sendReport(fragment.mrdcTileReportingEvent);
                    MRDCViewModel mrdcViewModel = fragment.mMRDCViewModel;
                    MRDCEligibilityResponse response = mrdcViewModel.getEligibilityResponse();
                    Collection collection;
                    // A null response is treated like an empty prerequisite list and goes to the
                    // start-flow branch.
                    if (response == null) {
                        collection = null;
                    } else {
                        collection = response.getPrerequisites();
                    }
                    // no ineligibility reasons: start the deposit flow
                    if (collection == null || collection.isEmpty()) {
                        // Navigation to the landing page happens only if the permission check
                        // returns true; otherwise this observer does nothing more.
                        if (MRDCPermissionUtil.INSTANCE.checkPermissions(fragment)) {
                            MRDCWalkThroughFragment.Companion.navigate(navController,
                                    R.id.action_dashboard_start_mrdc_landing_page, null);
                        }
                    } else {
                        MRDCViewModel mrdcViewModel1 = fragment.mMRDCViewModel;
                        MRDCEligibilityResponse response1 = mrdcViewModel1.getEligibilityResponse();
                        List<String> list;
                        // For example, prerequisites ["as", "pr"] have size 2 and show the general
                        // dialog with true, without checking which codes they are.
                        boolean hasMultipleReasons = response1 != null && (list = response1.getPrerequisites()) != null && list.size() > 1;
                        if (hasMultipleReasons) {
                            fragment.mrdcIneligibleReportingEvent.setErrorMessage("hasMoreThanPreRequisite");
                            GDExtensionUtilsKt.sendReport(fragment.mrdcIneligibleReportingEvent);
                            fragment.displayMRDCEligibilityNormalError(true);
                        } else {
                            // The list is non-empty but not longer than one, so each scan below
                            // effectively tests that one code. The checks run in the order as,
                            // act, pr, and the first match decides.
                            MRDCViewModel mrdcViewModel2 = fragment.mMRDCViewModel;
                            MRDCEligibilityResponse response2 = mrdcViewModel2.getEligibilityResponse();
                            // "as": account closed
                            boolean accountClosed = false;
                            if (response2 != null) {
                                Iterable iterable = response2.getPrerequisites();
                                if (iterable != null) {
                                    Iterator iterator = iterable.iterator();
                                    while (iterator.hasNext()) {
                                        // Codes are compared with exact, case-sensitive equals,
                                        // and the scan stops at the first match.
                                        if ("as".equals((String) iterator.next())) {
                                            accountClosed = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (accountClosed) {
                                fragment.mrdcIneligibleReportingEvent.setErrorMessage("account blocked - account closed");
                                GDExtensionUtilsKt.sendReport(fragment.mrdcIneligibleReportingEvent);
                                String title = fragment.getString(R.string.common_error_title);
                                String message = fragment.getString(R.string.mrdc_account_not_normal_dialog_body);
                                // Unlike the generic failure dialog, this one passes an OK button
                                // label.
                                fragment.displayError(title, null, message, fragment.getString(R.string.OK), null, null,
                                        null, null);
                            } else {
                                MRDCViewModel mrdcViewModel3 = fragment.mMRDCViewModel;
                                MRDCEligibilityResponse response3 = mrdcViewModel3.getEligibilityResponse();
                                // "act": card activation required
                                boolean activationRequired = false;
                                if (response3 != null) {
                                    Iterable iterable = response3.getPrerequisites();
                                    if (iterable != null) {
                                        Iterator iterator = iterable.iterator();
                                        while (iterator.hasNext()) {
                                            if ("act".equals((String) iterator.next())) {
                                                activationRequired = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (activationRequired) {
                                    fragment.mrdcIneligibleReportingEvent.setErrorMessage("Activation required");
                                    GDExtensionUtilsKt.sendReport(fragment.mrdcIneligibleReportingEvent);
                                    String title = fragment.getString(R.string.mrdc_card_not_activated_dialog_title);
                                    String message = fragment.getString(R.string.mrdc_card_not_activated_dialog_body);
                                    // This dialog is tagged error_dialog and offers the activation
                                    // button label and cancel. A MrdcDepositCheckNavigation built
                                    // on this fragment is passed as its handler.
                                    fragment.displayCommonDialog("error_dialog", null, title, message,
                                            fragment.getString(R.string.mrdc_card_not_activated_dialog_btn),
                                            fragment.getString(R.string.cancel), StandardThemedModal.IconType.ERROR, null,
                                            new MrdcDepositCheckNavigation(fragment), null,
                                            true);
                                } else {
                                    MRDCViewModel mrdcViewModel4 = fragment.mMRDCViewModel;
                                    MRDCEligibilityResponse response4 = mrdcViewModel4.getEligibilityResponse();
                                    // "pr": insufficient direct deposit
                                    boolean insufficientDeposit = false;
                                    if (response4 != null) {
                                        Iterable iterable = response4.getPrerequisites();
                                        if (iterable != null) {
                                            Iterator iterator = iterable.iterator();
                                            while (iterator.hasNext()) {
                                                if ("pr".equals((String) iterator.next())) {
                                                    insufficientDeposit = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // For example, prerequisites ["pr"] match neither as nor act
                                    // and land here.
                                    if (insufficientDeposit) {
                                        fragment.mrdcIneligibleReportingEvent.setErrorMessage("insufficient direct deposit");
                                        GDExtensionUtilsKt.sendReport(fragment.mrdcIneligibleReportingEvent);
                                        String title = fragment.getString(R.string.mrdc_insufficient_dialog_title);
                                        String message = fragment.getString(R.string.mrdc_insufficient_dialog_body);
                                        fragment.displayError(title, null, message, fragment.getString(R.string.OK),
                                                null, null, null, null);
                                    } else {
                                        // Any other single code, one that is not as, act or pr,
                                        // shows the general ineligible dialog with false, where
                                        // the multiple-code case passed true.
                                        fragment.displayMRDCEligibilityNormalError(false);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
