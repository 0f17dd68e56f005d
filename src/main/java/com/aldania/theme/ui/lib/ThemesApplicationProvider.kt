package com.aldania.theme.ui.lib

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import androidx.lifecycle.LiveData
import com.aldania.themelib.ThemeProvider

/**
 * Loads the app's themes at process start: the system creates this provider (declared in the
 * manifest) before the Application, and onCreate hands the context to loadThemes. Start-up waits
 * for the load so that the first screen already finds its theme. It serves no data.
 */
abstract class ThemesApplicationProvider : ContentProvider() {

    /** Builds the app's themes, hands them to ThemeProvider.setThemes and reports when done. */
    abstract fun loadThemes(context: Context): LiveData<Boolean>

    override fun onCreate(): Boolean {
        val context = context ?: return false
        loadThemes(context)
        ThemeProvider.awaitThemes(LOAD_TIMEOUT_MILLIS)
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = 0

    companion object {
        private const val LOAD_TIMEOUT_MILLIS = 10_000L
    }
}
