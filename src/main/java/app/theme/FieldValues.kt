package app.theme

import app.money.CurrencyAmount
import app.theme.listeners.DatePickerController
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/* Values of the amount and date fields (GEditAmountField, GEditDateField) as the AutoPay screens read them. */

/** The typed amount ("$1,234.50") as a CurrencyAmount; text with no number gives zero. */
fun String?.parseAmount(): CurrencyAmount {
    val digits = this?.filter { it.isDigit() || it == '.' }
    return if (digits.isNullOrEmpty() || digits.toBigDecimalOrNull() == null) CurrencyAmount.ZERO else CurrencyAmount(digits)
}

/** Whole dollars, half up: 0.49 gives 0, 0.50 gives 1. */
fun CurrencyAmount.dollarRound(): Long = setScale(0, BigDecimal.ROUND_HALF_UP).toLong()

/** The picker's date at the start of that day in Pacific time, the zone the rules' dates are sent (formatPacificDate) and read in. */
fun DatePickerController.CalendarDate.toDate(): Date = ThemeUtilsKt2.toDate(this)

fun Date.toDateValue(): DatePickerController.CalendarDate = ThemeUtilsKt2.toDateValue(this)

/** "Mon Jan 4, 2027", as GEditDateField shows a date. */
fun DatePickerController.CalendarDate.formatDate(): String =
    SimpleDateFormat("E MMM d, yyyy", Locale.US).apply { timeZone = TimeZone.getTimeZone("America/Los_Angeles") }.format(toDate())
