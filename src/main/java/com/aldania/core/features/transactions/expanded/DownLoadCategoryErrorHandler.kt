package com.aldania.core.features.transactions.expanded

import com.aldania.amazon.flex.R

/**
 * Any download failure closes the progress dialog and shows a dialog whose Done button calls
 * navigateUp to leave the screen.
 */
internal class DownLoadCategoryErrorHandler(
    private val fragment: SpendingCategoriesFragment
) : (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        // A job cancelled with the fragment completes after it has left; nothing is shown then.
        if (!fragment.isAdded) return
        fragment.run {
            dismissProgressDialog()

            val errTitle = getString(R.string.transactions_spending_download_dialog_title)
            val errSubTitle = getString(R.string.transactions_statement_dialog_subtitle)
            displaySuccessDialog(errTitle, bodyText = errSubTitle, positiveText = getString(R.string.done), onConfirmAction = {
                navigateUp()
            })
        }
    }

}
