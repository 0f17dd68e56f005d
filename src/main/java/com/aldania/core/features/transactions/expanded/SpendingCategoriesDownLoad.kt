/*
 * Builds a title from today's date and hands the category file download to
 * TransactionCategoryDownLoadManager. launchDownLoadCategory runs it in the fragment's
 * lifecycleScope on the main dispatcher and returns the Job. requireContext needs the fragment to
 * be attached when the coroutine runs.
 */
package com.aldania.core.features.transactions.expanded

import com.aldania.amazon.flex.R
import com.aldania.core.features.transactions.dialog.TransactionCategoryDownLoadManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

internal suspend fun SpendingCategoriesFragment.downLoadCategory() {
    val context = requireContext()
    // A missing URL is passed on as an empty string; the download is still requested.
    val fileUrl = viewModel.categoryFileUrl ?: ""
    val downLoadTitle = run {
        val date = Calendar.getInstance().run {
            time = Calendar.getInstance().time
            val dateFormat = SimpleDateFormat("MM dd yyyy", Locale.US)
            dateFormat.timeZone = timeZone
            // Formatting with the US pattern and then removing the spaces leaves eight digits: two
            // for the month, two for the day and four for the year.
            dateFormat.format(time).replace(" ", "")
        }
        context.getString(R.string.transaction_download_date_title, date)
    }
    TransactionCategoryDownLoadManager.downLoadCategory(downLoadTitle, false, fileUrl, context)
}

/**
 * Starts downLoadCategory on the main thread; the returned job lets the caller act on completion.
 */
fun SpendingCategoriesFragment.launchDownLoadCategory(): Job =
    lifecycleScope.launch(Dispatchers.Main) { downLoadCategory() }
