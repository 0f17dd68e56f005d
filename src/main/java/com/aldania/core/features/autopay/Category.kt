package com.aldania.core.features.autopay

/**
 * categoryId 0 is the entry AutoPayRuleBuilder picks for rules without categories.
 */
class Category(val name: String, val categoryId: Int, var selected: Boolean = false)
