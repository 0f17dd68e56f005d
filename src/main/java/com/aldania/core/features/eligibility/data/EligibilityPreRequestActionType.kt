/*
 * Lists three action kinds: a plain action, navigation to a destination, and going back.
 */
package com.aldania.core.features.eligibility.data

enum class EligibilityPreRequestActionType {
    ACTION, NAVIGATE_TO_DESTINATION, ACTION_BACK
}
