/*
 * Pairs a value of type T with its display text. toString returns the text, and equals and
 * hashCode both use type and prompt, so they stay consistent for sets and maps.
 */
package com.aldania.core.features.autopay

class UIItem<T>(val type: T, val prompt: String) {
    override fun toString(): String = prompt

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UIItem<*>) return false

        if (type != other.type) return false
        if (prompt != other.prompt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + prompt.hashCode()
        return result
    }
}
