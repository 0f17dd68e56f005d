/*
 * Represents an amount of money as a BigDecimal subclass, with conversion to and from whole cents.
 */
package app.money

import java.math.BigDecimal

class CurrencyAmount: BigDecimal {

    public companion object {

        val ZERO = CurrencyAmount(0)

        @JvmStatic
        fun fromCents(cents: Long): CurrencyAmount {
            // Dividing by 100 at scale 2 turns 1234 cents into 12.34.
            val amount = BigDecimal(cents).divide(BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP)
            return CurrencyAmount(amount.toString())
        }
    }

    constructor(dollar: Int) : super(dollar)
    constructor(dollarsAndCents: Double) : super(dollarsAndCents)
    // A null or empty string is read as zero.
    constructor(dollarString: String?) : super(if (dollarString == null || dollarString.length == 0) "0" else dollarString)

    fun toCents(): Long {
        // toLong drops any fraction, so 12.345 becomes 1234 cents, not 1235.
        return multiply(BigDecimal(100)).toLong()
    }

    override fun abs(): BigDecimal {
        // Wraps the result again so that abs keeps the CurrencyAmount type.
        return CurrencyAmount(super.abs().toString())
    }

    override fun toByte(): Byte {
        TODO("not implemented")
    }

    override fun toShort(): Short {
        TODO("not implemented")
    }

}
