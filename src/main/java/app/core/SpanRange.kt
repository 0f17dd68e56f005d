package app.core

/**
 * Plain value pair holding the start and end character indices of a span.
 */
data class SpanRange(val startIndex: Int, val endIndex: Int)
