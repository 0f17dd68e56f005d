package app.vaults.goals;

import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.vaults.VaultCreateGeneralScheduleFragment;
import com.aldania.core.features.vaults.viewmodel.VaultCreateGeneralScheduleViewModel;
import com.aldania.networkcorelib.connections.multivault.data.Vault;

/**
 * Recomputes isEndDateEnabled from the current form. The result, true or false, is always written
 * at the end.
 */
public final class VaultCreateGeneralScheduleUpdater implements Runnable {
    public final VaultCreateGeneralScheduleFragment fragment;

    public VaultCreateGeneralScheduleUpdater(VaultCreateGeneralScheduleFragment vaultCreateGeneralScheduleFragment) {
        this.fragment = vaultCreateGeneralScheduleFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean enabled;
        VaultCreateGeneralScheduleFragment vaultCreateGeneralScheduleFragment = this.fragment;
        int zero = VaultCreateGeneralScheduleFragment.ZERO;
        i.b0.c.l_2.f(vaultCreateGeneralScheduleFragment, "this$0");
        c.t.x<Boolean> enabledState = ((VaultCreateGeneralScheduleViewModel) vaultCreateGeneralScheduleFragment.getViewModel()).isEndDateEnabled;
        String text = ((VaultCreateGeneralScheduleViewModel) vaultCreateGeneralScheduleFragment.getViewModel()).endDateText.f();
        String str = null;
        String trimmedText = text == null ? null : i.h0.k_2.Z(text).toString();
        // When isSaveEnabled is false, only three things count. The trimmed end-date text must be
        // non-blank, the schedule switch must be on, and the text must differ from the vault's
        // name.
        if (i.b0.c.l_2.b(((VaultCreateGeneralScheduleViewModel) vaultCreateGeneralScheduleFragment.getViewModel()).isSaveEnabled.f(), Boolean.FALSE)) {
            if ((trimmedText == null || trimmedText.length() == 0) || !i.b0.c.l_2.b(((VaultCreateGeneralScheduleViewModel) vaultCreateGeneralScheduleFragment.getViewModel()).isScheduleEnabled.f(), Boolean.TRUE)) {
                enabled = false;
            } else {
                Vault vault = vaultCreateGeneralScheduleFragment.vault;
                if (vault != null) {
                    str = vault.getVaultName();
                }
                enabled = true ^ i.b0.c.l_2.b(str, trimmedText);
            }
        } else {
            String obj = GDExtensionUtilsKt.parseBigDecimal(String.valueOf(((VaultCreateGeneralScheduleViewModel) vaultCreateGeneralScheduleFragment.getViewModel()).amountText.f())).toString();
            i.b0.c.l_2.e(obj, "viewModel.transferAmount…ToBigDecimal().toString()");
            // An empty or zero amount can't be submitted
            boolean invalidAmount;
            // An empty amount string counts as invalid without being parsed.
            if (obj.length() == 0) {
                invalidAmount = true;
            } else {
                i.b0.c.l_2.f(obj, "amount");
                long amountValue = 0;
                try {
                    // If parsing fails or the result is negative, amountValue stays 0, which marks
                    // the amount invalid.
                    long parseLong = Long.parseLong(GDExtensionUtilsKt.digitsOnly(obj));
                    if (parseLong >= 0) {
                        amountValue = parseLong;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The literal strings "0", "0.0" and "0.00" are rejected as well, whatever the
                // parsed value is.
                invalidAmount = ((int) amountValue) == 0 || i.b0.c.l_2.b("0.00", obj) || i.b0.c.l_2.b("0", obj) || i.b0.c.l_2.b("0.0", obj);
            }
            if (invalidAmount || trimmedText == null || trimmedText.length() == 0) {
                enabled = false;
            } else if (!i.b0.c.l_2.b(((VaultCreateGeneralScheduleViewModel) vaultCreateGeneralScheduleFragment.getViewModel()).isScheduleEnabled.f(), Boolean.TRUE)) {
                enabled = false;
            } else if (vaultCreateGeneralScheduleFragment.endConditionType == 1 && !i.b0.c.l_2.b(((VaultCreateGeneralScheduleViewModel) vaultCreateGeneralScheduleFragment.getViewModel()).isRecurring.f(), Boolean.TRUE)) {
                enabled = false;
            } else if ((vaultCreateGeneralScheduleFragment.endConditionType == 1 && vaultCreateGeneralScheduleFragment.endDate == null)
                    || (vaultCreateGeneralScheduleFragment.pendingName.length() != 0 && i.b0.c.l_2.b(vaultCreateGeneralScheduleFragment.pendingName, vaultCreateGeneralScheduleFragment.getFormSummary()))) {
                enabled = false;
            } else {
                enabled = true;
            }
        }
        enabledState.p(Boolean.valueOf(enabled));
    }
}
