/*
 * Names the three repeat options: one time, weekly and monthly.
 */
package com.aldania.core.features.autopay

enum class RecurringScheduleType {
    ONE_TIME, WEEKLY, MONTHLY
}
