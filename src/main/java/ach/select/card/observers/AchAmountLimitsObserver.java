/*
 * Turns a list of Limit entries into the amount screen's hint text and input bounds. Each time the
 * list changes, onChanged scans it three times. The first scan finds the per-use and weekly
 * maximums. The second finds the first daily, weekly or monthly entry, which sets the rolling
 * window. The third finds the per-use minimum and maximum. The results go into the amountHint
 * text, the fragment's maxAmount field and the amountInput's minimum, maximum and edit hint. Only
 * entries of type ACHOutLimit are read; all others are skipped.
 */
package ach.select.card.observers;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.ach.fragment.AchInputAmountFragment;
import com.aldania.networkcorelib.connections.melvonex.data.Frequency;
import com.aldania.networkcorelib.connections.melvonex.data.Limit;
import com.aldania.networkcorelib.connections.melvonex.data.Type;

import app.core.AmountFormatter;
import app.money.CurrencyAmount;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class AchAmountLimitsObserver implements Observer {
    /**
     * The fragment whose binding and fields are updated; the constructor sets it once.
     */
    public final AchInputAmountFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        AchInputAmountFragment fragment = this.fragment;
        ArrayList limits = (ArrayList) obj;
        Intrinsics.checkNotNullExpressionValue(limits, "it");
        // Throws if the fragment's achAmountInputViewModel is not set yet; the same check runs
        // again before each later scan.
        if (fragment.achAmountInputViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("achAmountInputViewModel");
            throw null;
        }
        // Per-use and weekly maximums, with defaults when the limits do not name them
        BigDecimal perUseMax = new BigDecimal(3000.0);
        BigDecimal weeklyMax = new BigDecimal(20000.0);
        // The loop does not stop at a match, so when several ACHOutLimit entries share a
        // frequency, the last one in the list wins.
        for (Limit limit : (ArrayList<Limit>) limits) {
            Type type = limit.getType();
            Type type2 = Type.ACHOutLimit;
            if (type == type2 && limit.getFrequency() == Frequency.PerUse) {
                perUseMax = limit.getMaximumamount();
            }
            if (limit.getType() == type2 && limit.getFrequency() == Frequency.Weekly) {
                weeklyMax = limit.getMaximumamount();
            }
        }
        Pair<BigDecimal, BigDecimal> validateRollingLimit = new Pair<>(perUseMax, weeklyMax);
        if (fragment.achAmountInputViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("achAmountInputViewModel");
            throw null;
        }
        // This scan stops at the first ACHOutLimit entry whose frequency name, lowercased in the
        // US locale, is daily, weekly or monthly. Example: PerUse max 2500 followed by Monthly max
        // 10000 gives a hint built from 2500, 10000 and "30". If a Weekly entry comes before a
        // Daily one, the scan stops at Weekly and gives "7".
        Iterator it = limits.iterator();
        String rollingDays;
        BigDecimal rollingMax = validateRollingLimit.getSecond();
        while (true) {
            if (!it.hasNext()) {
                // With no matching entry the window stays at 7 days, and rollingMax keeps the
                // weekly maximum from the first scan.
                rollingDays = "7";
                break;
            }
            Limit limit = (Limit) it.next();
            Type type = limit.getType();
            Type type2 = Type.ACHOutLimit;
            if (type == type2) {
                String name = limit.getFrequency().name();
                Locale locale = Locale.US;
                String lowerCase = name.toLowerCase(locale);
                if (Intrinsics.areEqual(lowerCase, "daily")) {
                    rollingDays = "1";
                    rollingMax = limit.getMaximumamount();
                    break;
                }
            }
            if (limit.getType() == type2) {
                String name2 = limit.getFrequency().name();
                Locale locale2 = Locale.US;
                String lowerCase2 = name2.toLowerCase(locale2);
                // A weekly entry sets only the day count; rollingMax keeps the value the first
                // scan took from the last Weekly entry.
                if (Intrinsics.areEqual(lowerCase2, "weekly")) {
                    rollingDays = "7";
                    break;
                }
            }
            if (limit.getType() == type2) {
                String name3 = limit.getFrequency().name();
                Locale locale3 = Locale.US;
                String lowerCase3 = name3.toLowerCase(locale3);
                if (Intrinsics.areEqual(lowerCase3, "monthly")) {
                    rollingDays = "30";
                    rollingMax = limit.getMaximumamount();
                    break;
                }
            }
        }
        // The second figure is the maximum of the entry that set rollingDays, or the Weekly maximum
        // otherwise.
        String string = fragment.getString(R.string.ach_out_input_value_amount_message, AmountFormatter.formatWholeCurrency(validateRollingLimit.getFirst()), AmountFormatter.formatWholeCurrency(rollingMax), rollingDays);
        fragment.getBinding().amountHint.setText(string);
        if (fragment.achAmountInputViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("achAmountInputViewModel");
            throw null;
        }
        // Per-use minimum and maximum, with defaults when the limits do not name them
        BigDecimal perUseMin = new BigDecimal(1.0);
        BigDecimal perUseMaxAmount = new BigDecimal(3000.0);
        // This scan mirrors the first one, taking the minimum and maximum from the last PerUse
        // ACHOutLimit entry, with defaults of 1 and 3000.
        for (Limit limit : (ArrayList<Limit>) limits) {
            Type type = limit.getType();
            Type type2 = Type.ACHOutLimit;
            if (type == type2 && limit.getFrequency() == Frequency.PerUse) {
                perUseMin = limit.getMinimumamount();
            }
            if (limit.getType() == type2 && limit.getFrequency() == Frequency.PerUse) {
                perUseMaxAmount = limit.getMaximumamount();
            }
        }
        Pair<BigDecimal, BigDecimal> dailyMinMaxValue = new Pair<>(perUseMin, perUseMaxAmount);
        BigDecimal min = dailyMinMaxValue.getFirst();
        BigDecimal max = dailyMinMaxValue.getSecond();
        Intrinsics.checkNotNullParameter(min, "min");
        Intrinsics.checkNotNullParameter(max, "max");
        // The fragment keeps the per-use maximum in maxAmount, and the same value bounds the input
        // below.
        fragment.maxAmount = max;
        // Both bounds are passed as CurrencyAmount values built from BigDecimal.toString().
        fragment.getBinding().amountInput.setInputMin(new CurrencyAmount(min.toString()));
        fragment.getBinding().amountInput.setInputMax(new CurrencyAmount(max.toString()));
        // The hint puts the formatted minimum before the maximum's integer part, which is not
        // formatted: a maximum of 2500.75 appears as "-2500" after the minimum.
        fragment.getBinding().amountInput.setEditHint(AmountFormatter.formatWholeCurrency(dailyMinMaxValue.getFirst()) + "-" + dailyMinMaxValue.getSecond().intValue());
    }

    public AchAmountLimitsObserver(AchInputAmountFragment achInputAmountFragment) {
        this.fragment = achInputAmountFragment;
    }
}
