package com.aldania.core.features.ach.fragment

/**
 * Calls the same code as NavigateUpAction1 and NavigateUpAction3 on the held fragment.
 */
class NavigateUpAction2(private val fragment: AchInputAmountFragment) : () -> Unit {

    override fun invoke() {
        c.q.a.g(fragment).j()
    }
}
