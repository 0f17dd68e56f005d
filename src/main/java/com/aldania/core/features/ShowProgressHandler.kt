/*
 * Shows the fragment's progress dialog only while its progressCount is still zero and it is
 * visible; every call increments the count.
 */
package com.aldania.core.features

/**
 * @param fragment the instance of [BaseViewModelFragment]
 */
class ShowProgressHandler(
    private val fragment: BaseViewModelFragment<*>
) : (Int) -> Unit {

    override fun invoke(action: Int) {
        if (fragment.progressCount++ < 1 && fragment.isVisible) {
            fragment.showProgressDialog(action)
        }
    }
}
