package co.lorbemex.android

import java.text.Collator

/** Orders countries by name as the current locale sorts text; the empty separator goes first. */
class CountryComparator : Comparator<Country?> {
    private val collator = Collator.getInstance()

    override fun compare(left: Country?, right: Country?): Int = when {
        left == null && right == null -> 0
        left == null -> -1
        right == null -> 1
        else -> collator.compare(left.name, right.name)
    }
}
