/*
 * Saves a Base64-encoded CSV export into the shared downloads area and registers it with the
 * system DownloadManager. downLoadCategory is the only public entry. It first either removes an
 * existing file of the same name or asks queryFile for the next free copy number. It then writes
 * the decoded bytes through MediaStore on Android 10 and later, or through the public downloads
 * directory on older releases, staging them in the app cache first. resolveFileInfo turns the
 * resulting uri into a path and display name, which feed DownloadManager.addCompletedDownload and
 * a media-scanner broadcast.
 */
package com.aldania.core.features.transactions.dialog

import android.app.DownloadManager
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Base64

import androidx.core.net.toFile

import com.adobe.marketing.mobile.MobileCore

import com.aldania.amazon.flex.R
import com.aldania.core.app.GDApplication

import app.core.AddressValidator
import app.theme.listeners.getDirectoryPath

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

import kotlin.math.max

object TransactionCategoryDownLoadManager {
    // Returns the next copy number for downloads whose names contain fileName, e.g. "name (1).csv".
    private suspend fun queryFile(fileName: String): Int {
        // Stays 0 unless a match is found, and the caller reads 0 as "use the plain name".
        var fileCounts = 0
        withContext(Dispatchers.Default){
            try {
                // API levels above P (Android 10 and later) list downloads through
                // MediaStore.Downloads, while older releases scan the public Downloads folder
                // directly.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                    GDApplication.instance?.contentResolver?.query(
                        MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                        null, null, null, null
                    )?.use {cursor->
                        cursor.apply {
                            val countFileNames:MutableList<Int> = mutableListOf()
                            while (moveToNext()){
                                val selectString = getString(getColumnIndex(MediaStore.Downloads.DISPLAY_NAME))
                                // This is a plain substring match, so a fileName of "report" also
                                // counts "monthly report.csv".
                                if (selectString.contains(fileName)){
                                    countFileNames.add(if (selectString.contains("(")) {
                                        // The digits after "(" are read as the copy number, so
                                        // "report (13).csv" gives 13. Without digits there the
                                        // name counts as 0.
                                        selectString.substringAfter("(").takeWhile { it.isDigit() }.toIntOrNull() ?: 0
                                    }else {
                                        0
                                    })
                                }
                            }
                            countFileNames.sort()
                            // Sorting puts the highest copy number last, so "report.csv" and
                            // "report (2).csv" give [0, 2] and a result of 3. With no matches,
                            // last() throws on the empty list, the catch below prints it, and 0 is
                            // returned.
                            fileCounts = countFileNames.last() + 1
                        }
                    }
                }else {
                    // This uses the same counting as the MediaStore branch, but over the File
                    // names in the Downloads directory.
                    val downloadFileList = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        .listFiles()
                    val countFileNames:MutableList<Int> = mutableListOf()
                    downloadFileList.forEach {
                        val selectedString = it.name
                        if (selectedString.contains(fileName)){
                            countFileNames.add(if (selectedString.contains("(")) {
                                selectedString.substringAfter("(").takeWhile { it.isDigit() }.toIntOrNull() ?: 0
                            }else {
                                0
                            })
                        }
                    }
                    countFileNames.sort()
                    fileCounts = countFileNames.last() + 1
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
        return fileCounts
    }

    // Returns (absolute path, display name) of the file behind the uri.
    private fun resolveFileInfo(uri: Uri, context: Context?): Pair<String?, String?>? {
        return when(uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> {
                // A null cursor makes the whole function return null rather than a pair.
                val cur = context?.contentResolver?.query(uri, null, null, null, null, null) ?: return null
                cur.use {
                    cur.moveToFirst()
                    val displayName = cur.getString(cur.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    // DATA holds the file-system path that the download is later registered under
                    // and scanned at.
                    val absolutePath = cur.getString(cur.getColumnIndex(MediaStore.MediaColumns.DATA))
                    return Pair(absolutePath, displayName)
                }
            }
            ContentResolver.SCHEME_FILE -> {
                // toFile only accepts file-scheme uris, which this branch guarantees.
                Pair(uri.toFile().absolutePath, uri.toFile().name)
            }
            else -> {
                // Any other scheme yields a pair of nulls, which downLoadCategory passes on as a
                // null title, a null path and a length of 0.
                Pair(null, null)
            }
        }
    }

    /**
     * Removes an earlier download with exactly this display name so the new file can take its
     * place; it is called only when the caller asks to overwrite.
     */
    private suspend fun deleteFile(context: Context, fileName: String) {
        withContext(Dispatchers.Default) {
            try {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                    // Deletes every MediaStore download row whose display name equals fileName,
                    // with the name bound as a selection argument.
                    GDApplication.instance?.contentResolver?.delete(
                        MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                        "${MediaStore.Downloads.DISPLAY_NAME} = ?", arrayOf(fileName))
                } else {
                    // On older releases, the file is looked up by name inside the directory
                    // returned by getDirectoryPath and deleted only if it exists.
                    val path = getDirectoryPath(Environment.DIRECTORY_DOWNLOADS, context)
                    val file = File(path).absolutePath + File.separator + fileName
                    val resultFile: File = File(file)
                    if (resultFile.exists()) {
                        resultFile.delete()
                    } else {
                        Unit
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * fileString carries the Base64 content. needCover chooses overwriting the same-named .csv
     * over creating a numbered copy.
     */
    suspend fun downLoadCategory(fileName: String, needCover: Boolean, fileString: String, context: Context) {
        withContext(Dispatchers.IO) {
            var reFileName = "$fileName.csv"
            if (needCover){
                withContext(Dispatchers.IO){
                    deleteFile(context,reFileName)
                }
            }else {
                withContext(Dispatchers.IO){
                    val countFileName = queryFile(fileName)
                    // For example, fileName "report" with a count of 3 becomes "report (3).csv".
                    if (countFileName != 0) reFileName = "$fileName ($countFileName).csv"
                }
            }
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, reFileName)
                put(MediaStore.MediaColumns.MIME_TYPE,"*/*")
            }
            try {
                val uri: Uri
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
                    // A null result from insert throws at the !! and is caught by the outer catch,
                    // so no file or download entry is registered.
                    uri = MobileCore.getApplication().contentResolver
                        .insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)!!
                    MobileCore.getApplication().contentResolver.run {
                        val outputStream = openOutputStream(uri)
                        // The cache copy is named fileName without the .csv extension and is
                        // replaced on each call because append is false.
                        val cacheReceiptDocumentFile = File(context.cacheDir.path + File.separator + fileName)
                        val reportFileOutputStream = FileOutputStream(cacheReceiptDocumentFile, false)
                        reportFileOutputStream.use { it.write(Base64.decode(fileString, Base64.DEFAULT)) }
                        val reportFileInputStream = cacheReceiptDocumentFile.inputStream()
                        // The buffer starts at no less than DEFAULT_BUFFER_SIZE and grows as
                        // copyTo fills it, so the whole decoded file sits in memory before it is
                        // written to the MediaStore stream.
                        val byteArrayOutputStream = ByteArrayOutputStream(max(DEFAULT_BUFFER_SIZE, reportFileInputStream.available()))
                        reportFileInputStream.copyTo(byteArrayOutputStream)
                        reportFileInputStream.close()
                        val transactionCategoryData = byteArrayOutputStream.toByteArray()
                        outputStream!!.write(transactionCategoryData)
                        outputStream.close()
                    }
                } else{
                    val destCacheRoot = context.cacheDir
                    // createTempFile inserts a unique part between fileName and ".csv", so
                    // repeated calls don't collide in the cache. It requires fileName to be at
                    // least three characters long.
                    val cacheReceiptDocumentFile = File.createTempFile(fileName, ".csv", destCacheRoot).path
                    val reportFileOutputStream = FileOutputStream(cacheReceiptDocumentFile)
                    reportFileOutputStream.use { it.write(Base64.decode(fileString, Base64.DEFAULT)) }
                    val file = File(getDirectoryPath(Environment.DIRECTORY_DOWNLOADS, context))
                    // Creates or truncates the target in the downloads directory before the copy
                    // below fills it.
                    val receiptFileOutputStream = FileOutputStream(File("${file.absolutePath}/$reFileName"))
                    receiptFileOutputStream.write(Base64.decode("", Base64.DEFAULT))
                    receiptFileOutputStream.close()
                    val filePath = getDirectoryPath(
                        Environment.DIRECTORY_DOWNLOADS, context)
                    val reportFileLocation = File(filePath).absolutePath + File.separator + reFileName
                    // Hands the staged cache file and the final downloads path to
                    // AddressValidator.copyFile. The file at that path is what the uri below
                    // points to.
                    AddressValidator.copyFile(File(cacheReceiptDocumentFile), reportFileLocation)
                    val uriFile = File(reportFileLocation)
                    uri = Uri.fromFile(uriFile)
                }
                // On Android 10 and later the uri is a content uri, so the path and name come from
                // the MediaStore row instead.
                val downloadInfo = resolveFileInfo(uri, context)
                val downloadManager: DownloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // The title is the display name and the description a fixed label. The length is
                // read from the file at the resolved path, or is 0 when no path was found. The two
                // true flags mark it as media-scannable and show a completion notification.
                downloadManager.addCompletedDownload(downloadInfo?.second, context.getString(R.string.transaction_spending_categories_label), true, "*/*", downloadInfo?.first, downloadInfo?.first?.let { File(it).length() } ?: 0L, true)

                val uriFile = android.net.Uri.parse("file://" + downloadInfo?.first)
                // Asks the media scanner to index the file at the resolved path so it appears to
                // other apps.
                val notificationIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uriFile)
                context.sendBroadcast(notificationIntent)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }
}
