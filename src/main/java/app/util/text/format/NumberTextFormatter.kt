package app.util.text.format

/**
 * Writes a small count the way a sentence reads it: 0 to 10 as English words ("two"), larger
 * counts as digits.
 */
object NumberTextFormatter {
    private val words = arrayOf(
        "zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten"
    )

    @JvmStatic
    fun format(number: Int): String = words.getOrNull(number) ?: number.toString()
}
