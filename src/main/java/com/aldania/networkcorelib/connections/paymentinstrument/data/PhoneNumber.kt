/*
 * Holds one phone number record in private mutable fields and defines value equality over all five
 * of them. equals and hashCode use the same fields, so two equal instances always hash alike, and
 * toString prints all five.
 */
package com.aldania.networkcorelib.connections.paymentinstrument.data

class PhoneNumber {
    private var lastUpdatedDateTime: String? = null

    private var number: String? = null

    private var type: String? = null

    private var isDefault: Boolean = false

    private var isVerified: Boolean = false

    /**
     * Returns true for the same instance and false for null or any non-PhoneNumber, then compares
     * the booleans before the strings; two null strings count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneNumber) return false

        if (isDefault != other.isDefault) return false
        if (isVerified != other.isVerified) return false
        if (lastUpdatedDateTime != other.lastUpdatedDateTime) return false
        if (number != other.number) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Uses the same fields as equals; a null lastUpdatedDateTime, number or type counts as
     * 0. Example: isDefault true and isVerified false give 1, then 31*1+0 = 31 before the
     * strings are mixed in.
     */
    override fun hashCode(): Int {
        var result = if (isDefault) 1 else 0
        result = 31 * result + if (isVerified) 1 else 0
        result = 31 * result + (lastUpdatedDateTime?.hashCode() ?: 0)
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the fields in a fixed order that differs from their declaration order, showing null
     * strings as null.
     */
    override fun toString() = buildString {
        append("PhoneNumber(")
        append("isDefault=")
        append(isDefault)
        append(", isVerified=")
        append(isVerified)
        append(", lastUpdatedDateTime=")
        append(lastUpdatedDateTime)
        append(", number=")
        append(number)
        append(", type=")
        append(type)
        append(')')
    }
}
