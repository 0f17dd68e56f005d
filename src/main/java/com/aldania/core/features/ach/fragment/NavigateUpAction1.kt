package com.aldania.core.features.ach.fragment

/**
 * Calls the same code as NavigateUpAction2 and NavigateUpAction3 on the held fragment.
 */
class NavigateUpAction1(private val fragment: AchInputAmountFragment) : () -> Unit {

    override fun invoke() {
        c.q.a.g(fragment).j()
    }
}
