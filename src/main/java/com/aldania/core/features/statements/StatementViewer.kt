/*
 * Shows a statement PDF that arrives as a base64 string in the fragment arguments and lets the
 * user save a copy to the public Downloads area. onViewCreated decodes the string into a temp file
 * in the cache directory, stores that path in savedPdfPath and passes it to the view model, whose
 * bitmap and pageIndex data are observed for paging. The download menu item leads to
 * startDownload, which copies the cached file out through MediaStore on API levels above 28 or by
 * a direct file copy on older ones. When storage permission is held, it then registers the copy
 * with DownloadManager, using the path that resolveFileName writes into localFilePath.
 * startDownload does nothing until savedPdfPath has been set.
 */
package com.aldania.core.features.statements

import android.Manifest
import android.app.DownloadManager
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope

import com.adobe.marketing.mobile.MobileCore

import com.aldania.amazon.flex.R

import com.aldania.core.app.MainActivity
import com.aldania.core.databinding.FragmentStatementViewerBinding
import com.aldania.core.extension.sendReport
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.managers.analytics.Report
import com.aldania.networkcorelib.connections.account.data.Statement
import com.aldania.themelib.ThemeProvider

import app.core.AddressValidator
import statements.NextPageClickListener
import statements.PageNumberObserver
import statements.PreviousPageClickListener
import statements.StatementBitmapObserver
import app.theme.listeners.getDirectoryPath
import app.theme.listeners.saveBase64ToFile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.DateFormatSymbols

class StatementViewer : BaseDetailFragment() {

    /**
     * Read from the arguments in onActivityCreated, marked with the Download property when the
     * menu item is tapped, and sent once in onDestroy.
     */
    private var reportingEvent: StatementReportingEvent? = null
    private lateinit var binding: FragmentStatementViewerBinding
    private val fileExtension = ".pdf"
    private var statementDate: String = ""
    /**
     * Used twice: as the temp-file prefix in onViewCreated and, plus fileExtension, as the name of
     * the copy placed in Downloads.
     */
    private var downloadFileName: String = ""
    /**
     * Written only as a side effect of resolveFileName and read by addCompletedDownload right
     * after that call.
     */
    private var localFilePath: String = ""
    /**
     * Stays empty until the decode coroutine has written the temp file, so startDownload and its
     * completion handler both treat empty as "nothing to save yet".
     */
    private var savedPdfPath: String = ""
    private val permissionRequestCode = 100
    /**
     * Created directly rather than through a provider, so onDestroy calls its onCleared itself.
     */
    @JvmField val viewModel: StatementViewerViewModel = StatementViewerViewModel()
    companion object { const val DEFAULT_CODE = 0 }

    private fun showErrorMessage(messge : String) {
        displayError(bodyText = messge)
    }

    /**
     * Returns the display name for content Uris and the file name for file Uris, setting
     * localFilePath in both cases. A null cursor or any other scheme gives null and leaves
     * localFilePath unchanged.
     */
    fun  Uri.resolveFileName(): String? {
        var fileName: String? = null
        when (scheme) {
            ContentResolver.SCHEME_CONTENT -> {
                val cursor = context?.contentResolver?.query(
                    this, null, null,
                    null, null, null
                )
                // Reads only the first row, taking the display name and the DATA column path from
                // it.
                if ( cursor != null ) cursor.use {
                    cursor.moveToFirst()
                    fileName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME))
                    localFilePath = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA))
                }

            }
            ContentResolver.SCHEME_FILE -> {
                localFilePath = this.toFile().absolutePath
                fileName = this.toFile().name
            }
        }
        return fileName
    }

    /**
     * Runs on the main thread for dialogs and moves the copy and registration onto IO. Success or
     * failure is reported from the completion handler, not from inside the coroutine.
     */
    fun startDownload(){
        // Set inside the IO block and read by the completion handler, because the caught exception
        // does not make the job fail.
        var downloadFailed = false
        lifecycleScope.launch(Dispatchers.Main) {
            // Before the decode has finished, the job ends at once and the completion handler's
            // identical check skips the dialogs too.
            if (savedPdfPath != "") {
                showProgressDialog(R.string.downloading)
                withContext(Dispatchers.IO) {
                    val fileName = downloadFileName + fileExtension
                    val contentValues = ContentValues().apply {
                        put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                        put(MediaStore.Downloads.MIME_TYPE, "application/pdf")
                    }
                    try {
                        val uri: Uri
                        // Newer Android versions write through MediaStore, older ones into the public Downloads folder
                        if (Build.VERSION.SDK_INT > 28) {
                            // A null insert result makes the !! throw, which the catch below turns
                            // into the error message.
                            uri =
                                MobileCore.getApplication().contentResolver.insert(
                                    MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                                    contentValues
                                )!!
                            val resolver = MobileCore.getApplication().contentResolver
                            val stream = resolver.openOutputStream(uri)
                            // Both streams are closed by use; a null output stream also throws
                            // into the catch.
                            File(savedPdfPath).inputStream().use { input -> stream!!.use { input.copyTo(it) } }
                        } else {
                            val downloadsFolderPath =
                                getDirectoryPath(
                                    Environment.DIRECTORY_DOWNLOADS,
                                    context
                                )
                            val downloadsFolder = File(downloadsFolderPath)
                            val folder = downloadsFolder.absolutePath
                            saveBase64ToFile("", fileName, folder)
                            // Building a file Uri here means resolveFileName takes its SCHEME_FILE
                            // branch and sets localFilePath to this absolute path.
                            val downloadedFilePath =
                                downloadsFolder.absolutePath + "/" + fileName
                            AddressValidator
                                .copyFile(File(savedPdfPath), downloadedFilePath)
                            val file = File(downloadedFilePath)
                            uri = file.toUri()
                        }

                        // Checked on every API level, so when the permission is not held the file
                        // is still copied but never registered with DownloadManager.
                        if (ContextCompat.checkSelfPermission(
                                MobileCore.getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            val resolvedFileName = uri.resolveFileName()
                            val downloadManager =
                                MobileCore.getApplication().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                            // Registers an already-written file: it is marked scannable by the
                            // media scanner and shown with a completion notification, and its size
                            // is read from localFilePath.
                            downloadManager.addCompletedDownload(
                                resolvedFileName,
                                "estatments",
                                true,
                                "application/pdf",
                                localFilePath,
                                File(localFilePath).length(),
                                true
                            )
                        }
                    } catch (e: Exception) {
                        // Any exception, including the null checks above, ends up here; the error
                        // is shown on the main thread and the success dialog is suppressed.
                        e.printStackTrace()
                        downloadFailed = true
                        val message = MobileCore.getApplication().getString(R.string.statements_error_dialog_message)
                        withContext(Dispatchers.Main) { showErrorMessage(message) }
                    }
                }
            }
        }.invokeOnCompletion { t ->
            if (savedPdfPath != "" && isAdded) {
                dismissProgressDialog()
                // A failed download showed its error instead.
                if (downloadFailed || t != null) return@invokeOnCompletion
                val title = getString(R.string.transactions_statement_dialog_title)
                val subtitle = getString(R.string.transactions_statement_dialog_subtitle)
                // Confirming the success dialog navigates back out of the viewer.
                displaySuccessDialog(
                    title, bodyText = subtitle, positiveText = getString(R.string.done), onConfirmAction = {
                        DEFAULT_CODE
                        // A link opened while this modal showed may have left the viewer already.
                        if (isAdded) navigateUp()
                    })
            }
        }
    }

    /**
     * Wires paging here: both observers and both button listeners receive this fragment and are
     * bound to the view lifecycle.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val args = arguments
        reportingEvent = args?.getParcelable("INTENT_EXTRA_STATEMENT_STATEMENT_REPORT")
        viewModel.bitmap.observe(viewLifecycleOwner, StatementBitmapObserver(this))
        viewModel.pageIndex.observe(viewLifecycleOwner, PageNumberObserver(this))
        requireView().findViewById<Button>(R.id.next).setOnClickListener(NextPageClickListener(this))
        requireView().findViewById<Button>(R.id.previous).setOnClickListener(PreviousPageClickListener(this))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_download, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The binding gets the view lifecycle owner so its layout can observe live data, and it takes
     * whatever theme is current at inflation time.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStatementViewerBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            theme = ThemeProvider.current.value
        }
        return binding.root
    }

    /**
     * The report goes out once per fragment instance, so a download request made at any point
     * during the visit is included.
     */
    override fun onDestroy() {
        reportingEvent?.sendReport()
        viewModel.onCleared()
        super.onDestroy()
    }

    /**
     * The Download property is recorded before the permission outcome is known, so it is set even
     * if the user then denies access. Above API 28 no permission is asked for.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_download) {
            reportingEvent?.putProperty(Report.Property.Download(), true.toString())
            if (Build.VERSION.SDK_INT > 28 || (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED)
            ) {
                startDownload()
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    permissionRequestCode
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only the first result is checked; a denial or empty result does nothing, so the user has to
     * tap download again.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == permissionRequestCode && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startDownload()
        }
    }

    /**
     * The progress dialog is shown first and dismissed in the decode coroutine's finally block,
     * whether the decode succeeds or fails.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        showProgressDialog()
        val args = arguments
        if (args != null) {
            val data = args.getParcelable<Statement>("INTENT_EXTRA_STATEMENT_STATEMENT_PERIOD")
            if (data != null) {
                val dateData = data.statementperiod
                if ( dateData != null) {
                    val base64String = args.getString("INTENT_EXTRA_STATEMENT_STATEMENT_PDF_STRING")
                    if (!base64String.isNullOrEmpty()) {
                        // statementperiod must start with yyyyMM; e.g. "202403…" gives year
                        // "2024", month "03", monthInt 3, months[2] in the default locale, so
                        // "March 1, 2024". A shorter string or a month outside 01–12 throws here.
                        val year = dateData.substring(0, 4)
                        val month = dateData.substring(4, 6)
                        val monthInt = month.toInt()
                        val monthName = DateFormatSymbols().months[monthInt-1]
                        val date = "$monthName 1, $year"
                        statementDate = date
                        val mainActivity = requireActivity() as MainActivity
                        mainActivity.applyTitle(statementDate)
                        // With that date the name becomes "<app_name>-Statement-March-1,-2024";
                        // only spaces are replaced, so the comma stays.
                        downloadFileName = "${getString(R.string.app_name)}-Statement-${statementDate.replace(" ", "-")}"
                        val ctx = this.context
                        if ( ctx != null) {
                            // The decode and the temp-file write run off the main thread; only the
                            // error and dismiss calls switch back to Main.
                            CoroutineScope(Dispatchers.IO).launch {
                                try {
                                    // createTempFile inserts generated characters between prefix
                                    // and suffix, so repeated views do not overwrite each other's
                                    // cached file.
                                    val file = File.createTempFile(
                                        downloadFileName,
                                        fileExtension,
                                        ctx.cacheDir
                                    )
                                    val filePath = file.path
                                    val outputStream = FileOutputStream(file)
                                    outputStream.use { it.write(Base64.decode(base64String, Base64.DEFAULT)) }
                                    // savedPdfPath is set only after the bytes are written and
                                    // closed, so startDownload never copies a partly written file.
                                    if (filePath != "") {
                                        savedPdfPath = filePath
                                        viewModel.openPdf(filePath)
                                    }
                                } catch (e: IOException) {
                                    withContext(Dispatchers.Main) {
                                        val message =
                                            getString(R.string.statements_error_dialog_message)
                                        showErrorMessage(message)
                                    }
                                } finally {
                                    // Runs after both the success path and a caught IOException;
                                    // other exception types skip the catch but still reach this
                                    // dismiss.
                                    withContext(Dispatchers.Main) {
                                        dismissProgressDialog()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
