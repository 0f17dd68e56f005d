/*
 * A selectable category, matched against rules by its integer id.
 */
package com.aldania.core.features.autopay

class Category(@JvmField val name: String, @JvmField val categoryId: Int, @JvmField var selected: Boolean = false)
