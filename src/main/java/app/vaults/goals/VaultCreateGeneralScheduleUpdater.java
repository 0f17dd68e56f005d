/*
 * Recomputes whether the end-date control is enabled and posts the result to the view model's
 * isEndDateEnabled LiveData. When isSaveEnabled is FALSE, it checks only the trimmed end-date
 * text, the schedule flag, and whether the text differs from the vault's name. Otherwise it also
 * checks the amount, the recurring flag when endConditionType is 1, that endDate is set, and that
 * the form has changed since pendingName was recorded.
 */
package app.vaults.goals;

import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.vaults.VaultCreateGeneralScheduleFragment;
import com.aldania.networkcorelib.connections.multivault.data.Vault;

public final class VaultCreateGeneralScheduleUpdater implements Runnable {
    public final VaultCreateGeneralScheduleFragment fragment;

    public VaultCreateGeneralScheduleUpdater(VaultCreateGeneralScheduleFragment vaultCreateGeneralScheduleFragment) {
        this.fragment = vaultCreateGeneralScheduleFragment;
    }

    @Override
    public final void run() {
        boolean enabled;
        VaultCreateGeneralScheduleFragment vaultCreateGeneralScheduleFragment = this.fragment;
        androidx.lifecycle.MutableLiveData<Boolean> enabledState = vaultCreateGeneralScheduleFragment.getViewModel().isEndDateEnabled();
        String text = vaultCreateGeneralScheduleFragment.getViewModel().getEndDateText().getValue();
        String str = null;
        // Because the text is trimmed, a value made only of spaces counts as empty in the checks
        // below.
        String trimmedText = text == null ? null : kotlin.text.StringsKt.trim(text).toString();
        // Only an explicit FALSE takes this branch; a null or TRUE value goes on to the amount
        // checks.
        if (kotlin.jvm.internal.Intrinsics.areEqual(vaultCreateGeneralScheduleFragment.getViewModel().isSaveEnabled().getValue(), Boolean.FALSE)) {
            if ((trimmedText == null || trimmedText.length() == 0) || !kotlin.jvm.internal.Intrinsics.areEqual(vaultCreateGeneralScheduleFragment.getViewModel().isScheduleEnabled().getValue(), Boolean.TRUE)) {
                enabled = false;
            } else {
                Vault vault = vaultCreateGeneralScheduleFragment.vault;
                if (vault != null) {
                    str = vault.getVaultName();
                }
                // With a null vault, str stays null and can never equal the non-empty trimmed
                // text, so the result is true.
                enabled = true ^ kotlin.jvm.internal.Intrinsics.areEqual(str, trimmedText);
            }
        } else {
            // String.valueOf turns a null LiveData value into the text "null" before it reaches
            // parseBigDecimal.
            String obj = GDExtensionUtilsKt.parseBigDecimal(String.valueOf(vaultCreateGeneralScheduleFragment.getViewModel().getAmountText().getValue())).toString();
            // An empty or zero amount can't be submitted
            boolean invalidAmount;
            if (obj.length() == 0) {
                invalidAmount = true;
            } else {
                long amountValue = 0;
                try {
                    // Long.parseLong throws on text it cannot parse. That exception is caught and,
                    // like a negative result, leaves amountValue at 0.
                    long parseLong = Long.parseLong(GDExtensionUtilsKt.digitsOnly(obj));
                    if (parseLong >= 0) {
                        amountValue = parseLong;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The amount is invalid when its digits parse to 0, or when the text is exactly
                // "0", "0.0" or "0.00".
                invalidAmount = ((int) amountValue) == 0 || kotlin.jvm.internal.Intrinsics.areEqual("0.00", obj) || kotlin.jvm.internal.Intrinsics.areEqual("0", obj) || kotlin.jvm.internal.Intrinsics.areEqual("0.0", obj);
            }
            // The checks run in order, and the first one that fails disables the control: amount,
            // end-date text, schedule flag, the recurring flag for endConditionType 1, then a
            // missing endDate or an unchanged form.
            if (invalidAmount || trimmedText == null || trimmedText.length() == 0) {
                enabled = false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(vaultCreateGeneralScheduleFragment.getViewModel().isScheduleEnabled().getValue(), Boolean.TRUE)) {
                enabled = false;
            } else if (vaultCreateGeneralScheduleFragment.endConditionType == 1 && !kotlin.jvm.internal.Intrinsics.areEqual(vaultCreateGeneralScheduleFragment.getViewModel().isRecurring().getValue(), Boolean.TRUE)) {
                enabled = false;
            } else if ((vaultCreateGeneralScheduleFragment.endConditionType == 1 && vaultCreateGeneralScheduleFragment.endDate == null)
                    || (vaultCreateGeneralScheduleFragment.pendingName.length() != 0 && kotlin.jvm.internal.Intrinsics.areEqual(vaultCreateGeneralScheduleFragment.pendingName, vaultCreateGeneralScheduleFragment.getFormSummary()))) {
                enabled = false;
            } else {
                enabled = true;
            }
        }
        // postValue can be called from any thread, and LiveData delivers the value to observers
        // later on the main thread.
        enabledState.postValue(Boolean.valueOf(enabled));
    }
}
