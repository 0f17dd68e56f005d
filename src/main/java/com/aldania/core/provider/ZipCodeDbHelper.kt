/*
 * Looks up city and state by ZIP code in an SQLite database file that ships in the app's assets
 * and is copied into the app's database directory. createDatabaseIfNotExists should run first. It
 * probes for a readable file at the path and, only if none opens, copies the asset there. getCity
 * and getState each call openDatabase, which lazily opens the shared read-only handle kept in
 * database, then query the zip_codes table. close releases that handle along with the helper's
 * own.
 */
package com.aldania.core.provider

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import app.core.Logger
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/** zipcode database helper */
class ZipCodeDbHelper(myContext: Context) : SQLiteOpenHelper(myContext, "zipcodes.jpg", null, 1) {

    companion object
    {
        // Shared by every instance, and each constructor overwrites it with its context's database
        // path, so it stays empty until one helper has been built.
        private var databasePath: String = ""
    }

    init {
        val dbFile = myContext.getDatabasePath("zipcodes.jpg")
        databasePath = dbFile.absolutePath
    }
    private val context: Context = myContext
    /**
     * Read-only handle reused by the lookups; it is null until openDatabase succeeds and is set
     * back to null by close.
     */
    internal var database: SQLiteDatabase? = null

    @Throws(IOException::class)
    fun copyDatabaseFromAssets() {
        val myInput = context.assets.open("zipcodes.jpg")
        var myOutput: OutputStream? = null
        try {
            myOutput = FileOutputStream(databasePath)
            val buffer = ByteArray(1024)
            // read returns -1 at end of stream, which ends the loop; each pass writes only the
            // bytes actually read, up to 1024.
            var length = myInput.read(buffer)
            while (length > 0) {
                myOutput.write(buffer, 0, length)
                length = myInput.read(buffer)
            }
        } finally {
            myOutput?.flush()
            myOutput?.close()
            myInput.close()
        }
    }

    /**
     * Left empty because the schema and rows come from the copied asset, not from SQL run here.
     */
    override fun onCreate(db: SQLiteDatabase) {}

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    @Synchronized
    override fun close() {
        if (database != null && database!!.isOpen) {
            database!!.close()
            database = null
        }
        super.close()
    }

    @Throws(IOException::class)
    fun createDatabaseIfNotExists() {
        var tempDb: SQLiteDatabase? = null
        try {
            // A probe: an SQLiteException here means no usable file exists yet, leaving tempDb
            // null.
            tempDb = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.OPEN_READONLY)
        } catch (e: SQLiteException) {
            // database doesn't exist yet
        }
        tempDb?.close()
        if (tempDb != null) return
        // Touching readableDatabase makes the helper create the database file and its directory,
        // so FileOutputStream has a folder to write into; close then drops that handle before the
        // file is overwritten.
        readableDatabase
        close()
        try {
            copyDatabaseFromAssets()
        } catch (e: IOException) {
            // Closes any handle before passing the copy failure on to the caller.
            close()
            throw e
        }
    }

    fun getCity(zipCode: String): String {
        var city = ""
        openDatabase()
        var cursor: Cursor? = null
        try {
            cursor = database!!.query("zip_codes",
                    arrayOf("city"),
                    "zip=?",
                    arrayOf(zipCode),
                    null,
                    null,
                    null
            )
            // Only the first matching row is read; with no match or an SQLiteException the result
            // stays an empty string.
            if (cursor != null && cursor.count >= 1) {
                cursor.moveToFirst()
                city = cursor.getString(0)
            }
        } catch (e: SQLiteException) {
            Logger.errorTagged("ZipCodeDbHelper","Can't fetch city from ZIP: " + e.message)
        } finally {
            cursor?.close()
        }
        return city
    }

    /**
     * Works exactly like getCity but reads the state column.
     */
    fun getState(zipCode: String): String {
        var state = ""
        openDatabase()
        var cursor: Cursor? = null
        try {
            cursor = database!!.query("zip_codes",
                    arrayOf("state"),
                    "zip=?",
                    arrayOf(zipCode),
                    null,
                    null,
                    null
            )
            if (cursor != null && cursor.count >= 1) {
                cursor.moveToFirst()
                state = cursor.getString(0)
            }
        } catch (e: SQLiteException) {
            Logger.errorTagged("ZipCodeDbHelper","Can't fetch state from ZIP: " + e.message)
        } finally {
            cursor?.close()
        }
        return state
    }

    /**
     * Synchronized with close so the shared handle is not opened and released at once. The
     * read-write retry happens only when the read-only open fails with the "attempt to write a
     * readonly database" message. That open is closed straight away and the file is reopened
     * read-only. Any other failure, or one with no message, is rethrown.
     */
    @Synchronized
    @Throws(SQLiteException::class)
    fun openDatabase() {
        if (database != null && database!!.isOpen) {
            return
        }
        try {
            database = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.OPEN_READONLY)
        } catch (e: SQLiteException) {
            val message = e.message
            if (message == null) throw e
            if (!message.contains("attempt to write a readonly database")) throw e
            val builder = StringBuilder("OpenDatabase Failed, try to reopen.")
            try {
                database = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.OPEN_READWRITE)
                database!!.close()
                database =  SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.OPEN_READONLY)
                builder.append("Reopen successful.")
            } catch (ex: Throwable) {
                throw ex
            }
        }
    }
}
