/*
 * Three ways a rule can end: never, on a date, or after an amount.
 */
package com.aldania.core.features.autopay

enum class HowLongType {
    UNTIL_THE_END_OF_TIME, ENDING_ON_SPECIFIC_DATE, UNTIL_SPECIFIED_AMOUNT_TRANSFERRED
}
