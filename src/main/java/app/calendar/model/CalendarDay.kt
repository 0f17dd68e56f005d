package app.calendar.model

/**
 * The day a user picked in a CalendarView: monthData is [year, month 1-12, day].
 */
class CalendarDay(val monthData: IntArray?)
