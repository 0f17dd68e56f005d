/*
 * Holds two file helpers. One picks a storage directory by falling back through three locations
 * and creates it; the other decodes Base64 text into a file there and returns its path.
 */
package app.theme.listeners

import android.content.Context
import android.os.Environment
import android.util.Base64
import app.core.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

@Throws(IOException::class)
fun saveBase64ToFile(base64: String, fileName: String, directoryPath: String): Any {
    val filePath = "$directoryPath/$fileName"
    val outputStream = FileOutputStream(File(filePath))
    outputStream.use { it.write(Base64.decode(base64, Base64.DEFAULT)) }
    return filePath
}

fun getDirectoryPath(directoryName: String, context: Context?): String {
    var filePath = Environment.getExternalStoragePublicDirectory(directoryName).path
    // Each fallback runs only when the earlier path is empty and a context is given; with a null
    // context the public directory path is returned as it is.
    if (filePath.isNullOrEmpty() && context != null) {
        filePath = context.getExternalFilesDir(directoryName)?.path ?: ""
    }
    if (filePath.isNullOrEmpty() && context != null) {
        filePath = context.cacheDir.path ?: ""
    }
    val purposeloanDirectory = File(filePath)
    if (!purposeloanDirectory.mkdirs()) {
        Logger.errorTagged("GDPDFRenderer", "Directory not created")
    }
    return filePath
}
