/*
 * Turns amounts of mixed types into display strings using grouped DecimalFormat patterns, and
 * tests whether an amount string means zero. Every formatter first passes its input through
 * toNumber, which maps null to 0, wraps strings in CurrencyAmount and passes the listed numeric
 * types through, so any other type throws. parseLongAmount backs the zero test by keeping only
 * digit characters.
 */
package app.core

import app.money.CurrencyAmount
import java.math.BigDecimal
import java.text.DecimalFormat

object AmountFormatter {
    /**
     * True for null or empty input, or when the digits alone parse to zero, so "0.00", "$0" and
     * "abc" all count as zero.
     */
    fun isZeroAmount(amount: String?): Boolean =
        amount.isNullOrEmpty() || parseLongAmount(amount).toInt() == 0 || "0.00".equals(amount) ||
                "0".equals(amount) || "0.0".equals(amount)

    @JvmStatic
    fun formatCurrency(value: Any?): String {
        // With these prefixes, 1234.5 prints "$1,234.50" and -3 prints "-$3.00".
        val formatter = DecimalFormat("###,##0.00")
        formatter.negativePrefix = "-$"
        formatter.positivePrefix = "$"
        val amount = formatter.format(toNumber(value))
        return amount
    }

    /**
     * The leading sign comes only from isPositive, not from the value, so (5, false) gives
     * "-$5.00".
     */
    fun formatSignedCurrency(value: Any?, isPositive: Boolean): String {
        val amount =
            (if (isPositive) "+$" else "-$") + DecimalFormat("###,##0.00").format(toNumber(value))
        return amount
    }

    @JvmStatic
    fun formatWholeCurrency(value: Any?): String {
        // No fraction digits are kept, and DecimalFormat rounds half-even by default, so 2.5 gives
        // "$2" and 3.5 gives "$4".
        val formatter = DecimalFormat("###,##0")
        formatter.negativePrefix = "-$"
        formatter.positivePrefix = "$"
        val amount = formatter.format(toNumber(value))
        return amount
    }

    /**
     * Null input returns null rather than a formatted zero.
     */
    fun formatDecimal(value: BigDecimal?): String? {
        val formatter = DecimalFormat("###,##0.00")
        val amount = value?.let { formatter.format(it) }
        return amount
    }

    /**
     * Only a zero cents part is removed: "$12.00" becomes "$12", while "$12.50" is unchanged.
     */
    fun formatWithoutCents(amount: Any?): String =
        formatCurrency(amount).replace(".00", "")

    fun formatPlainAmount(value: Any?): String {
        val formatter = DecimalFormat("###,##0.00")
        val amount = formatter.format(toNumber(value))
        return amount
    }

    private fun toNumber(value: Any?): Number {
        return if (value == null) 0
        else when (value) {
            is String -> CurrencyAmount(value)
            is Int -> value
            is Long -> value
            is Float -> value
            is Double -> value
            is BigDecimal -> value
            is CurrencyAmount -> value
            else -> throw Exception("UnSupport this type to amount.")
        }
    }

    /**
     * Keeps digits only, so "-1,250.00" becomes 125000 and signs and separators vanish. Text with
     * no digits, or a value beyond Long range, throws and ends at 0.
     */
    fun parseLongAmount(amount: String): Long {
        try {
            val result = amount.filter { it.isDigit() }.toLong()
            return if (result >= 0)
                result
            else
                0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }
}
