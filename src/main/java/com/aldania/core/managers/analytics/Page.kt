/*
 * Page is a concrete Report that keeps its name, type set, class and container names and fraud tag
 * in its own mutable properties, which override the base ones. Each secondary constructor picks a
 * type set, and may derive the two names from a Fragment and its parent. It then delegates to the
 * five-argument constructor, which also hands name and types to Report.
 */
package com.aldania.core.managers.analytics

import androidx.fragment.app.Fragment

class Page : Report {

    override var name: Name
    override var types: Set<Int>
    override var className: String?
    override var containerName: String?
    override var fraud: Fraud?

    constructor(named: Report.Name, fragment: Fragment, fraud: Fraud)
            : this(named, setOf(3), fragment.javaClass.simpleName, fragment.parentFragment?.javaClass?.simpleName, fraud)

    /**
     * Without a fragment the page gets type set {1}, the code Report.Type.Values.Analytics names,
     * and null class, container and fraud.
     */
    constructor(named: Report.Name, fragment: Fragment? = null)
            : this(named, setOf(1), null, null, null)

    constructor(named: Report.Name, fragment: Fragment, types: Set<Int>, fraud: Fraud)
            : this(named, types, fragment.javaClass.simpleName, fragment.parentFragment?.javaClass?.simpleName, fraud)

    /**
     * The fields are assigned here because the overriding properties have their own storage,
     * separate from the name and types Report stores from the super call.
     */
    constructor(name: Name, type: Set<Int>, className: String?, container: String?, fraud: Fraud?) : super(name, type) {
        this.name = name
        this.types = type
        this.className = className
        this.containerName = container
        this.fraud = fraud
    }

    /**
     * Equality and hashCode both use the five fields; the property map filled through putProperty
     * takes no part in either.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Page) return false
        if (name != other.name) return false
        if (types != other.types) return false
        if (className != other.className) return false
        if (containerName != other.containerName) return false
        if (fraud != other.fraud) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + types.hashCode()
        result = 31 * result + (className?.hashCode() ?: 0)
        result = 31 * result + (containerName?.hashCode() ?: 0)
        result = 31 * result + (fraud?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Page(name=$name, type=$types, class=$className, container=$containerName, fraud=$fraud)"
    }
}
