/*
 * Serves search suggestion rows from a local zip code database. A query takes the typed term and
 * matches it both as a zip prefix and as a "city, state" prefix, then merges those results into
 * one cursor. It also adds a Nearby row built from the last location. Rows use the SearchManager
 * suggestion columns, so each row carries display text, an icon and intent data. The authority is
 * derived once from the package name and then cached.
 */
package com.aldania.core.provider

import android.app.SearchManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.UriMatcher
import android.database.Cursor
import android.database.MatrixCursor
import android.database.MergeCursor
import android.database.sqlite.SQLiteException
import android.net.Uri

import app.core.Logger.errorMessage

import com.aldania.amazon.flex.R
import com.aldania.core.managers.LocationDataManager

/**
 * Search suggestions for zip codes and cities.
 */
class CityZipSuggestionProvider: ContentProvider() {
    /**
     * Set in onCreate, which must run before getType or any query.
     */
    private var uriMatcher: UriMatcher? = null
    /**
     * Created by the first query and reused by later ones.
     */
    private var dbHelper: ZipCodeDbHelper? = null

    override fun getType(uri: Uri): String? {
        // Only the registered suggestion paths are accepted; any other Uri throws.
        when (uriMatcher!!.match(uri)) {
            CITY_ZIP_SUGGESTIONS -> return SearchManager.SUGGEST_MIME_TYPE
            else -> throw IllegalArgumentException("Unknown URL $uri")
        }
    }

    override fun onCreate(): Boolean {
        val auth = getAuthority(context)
        // All three paths map to the same code, so placeSearch and suggest queries with or without
        // a trailing segment are handled alike.
        uriMatcher = UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI(auth, "placeSearch", CITY_ZIP_SUGGESTIONS)
            addURI(auth, "search/search_suggest_query", CITY_ZIP_SUGGESTIONS)
            addURI(auth, "search/search_suggest_query/*", CITY_ZIP_SUGGESTIONS)
        }
        return true
    }

    override fun query(
        uri: Uri, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?
    ): Cursor? {
        // The term comes from selectionArgs[0], not from the Uri path.
        if (selectionArgs == null) {
            throw IllegalArgumentException("selectionArgs must be provided for the Uri: $uri")
        }
        if (dbHelper == null) {
            dbHelper = ZipCodeDbHelper(context!!)
            dbHelper?.openDatabase()
        }
        val selections = ArrayList<Cursor>()

        dbHelper!!.run {
            val term = checkNotNull(selectionArgs[0])
            val matches = ArrayList<Cursor>()
            openDatabase()

            // An empty term skips both database lookups, so only the Nearby row can appear.
            if (term.isNotEmpty()) {
                // This is a prefix match: the term 902 becomes 902%, which matches every zip
                // starting with 902.
                val searchByZipTerm = "$term%"
                try {
                    // The _id is given a zip: prefix, and the intent data is built as JSON, such
                    // as {"Zip":"90210"}.
                    database!!.rawQuery(
                        "select  ('zip:' || _id ) as _id, " +
                            " zip as suggest_text_1," +
                            " (city || ',' || state) as suggest_text_2," +
                            " '2131231460' as suggest_icon_1," +
                            " ('{\"Zip\":\"' || zip || '\"}' ) as suggest_intent_data " +
                            " from zip_codes where zip like ? ",
                            arrayOf(searchByZipTerm)
                    )?.run(matches::add)
                } catch (ex: SQLiteException) {
                    // A failed lookup is logged and skipped, so the other lookup still
                    // contributes.
                    errorMessage("Can't fetch zip match by term: ${ex.message}")
                }
            }

            val hasTerm = term.isNotEmpty()
            if (hasTerm) {
                // "city, state" - the state part is cut to its two-letter abbreviation
                val parts = term.split(Regex(",\\s*"))
                // Trailing empty parts are dropped, so "Austin," yields only a city pattern.
                val cityTerm = parts.dropLastWhile {
                    it.isEmpty()
                }
                .toTypedArray()
                    .run {
                        val cityPattern = if(isNotEmpty()) "${this[0]}%" else null
                        // For example, "Austin, Texas" gives Austin% and Te%.
                        val statePattern = if(size > 1) "${this[1].substring(0, minOf(2, this[1].length))}%" else null
                        Pair<String?, String?>(cityPattern, statePattern)
                    }
                // distinct, together with the constant id city:0, gives one row per city and state
                // pair, and all those rows share the same _id.
                var sql = "select distinct 'city:0' as _id, " +
                            " city as suggest_text_1," +
                            " (city || ',' || state) as suggest_text_2," +
                            " '2131231460' as suggest_icon_1," +
                            " ('{\"State\":\"' || state || '\",\"City\":\"' || city || '\"}') as suggest_intent_data " +
                            " from zip_codes" +
                            " where city like ?"
                // The state clause and its argument are added together, which keeps placeholders
                // and arguments in step.
                val args = if(cityTerm.second == null)
                                arrayOf(cityTerm.first ?: "")
                           else {
                                sql += " and state like ?"
                                arrayOf(cityTerm.first ?: "", cityTerm.second)
                           }
                try {
                    this.database!!.rawQuery(sql, args)?.run(matches::add)
                } catch (ex: SQLiteException) {
                    errorMessage("Can't fetch term: ${ex.message}")
                }
            }
            (if (matches.size == 0) null else MergeCursor(matches.toTypedArray()))?.run (selections::add)
        }

        // "Nearby" suggestion: first for an empty term, last otherwise
        if (LocationDataManager.lastLocation != null) {
            // A location with a latitude or longitude of exactly 0.0 gets no Nearby row.
            if (LocationDataManager.lastLocation?.latitude != 0.0 &&
                LocationDataManager.lastLocation?.longitude != 0.0
            ) {
                val nearby = MatrixCursor(
                    arrayOf("_id", "suggest_text_1", "suggest_text_2", "suggest_icon_1", "suggest_intent_data")
                )
                val row = nearby.newRow()
                row.add("2")
                row.add("Nearby")
                // The coordinates are divided by 100000 for display, so a latitude value of
                // 4000000 shows as 40.0.
                row.add(
                    "${LocationDataManager.lastLocation?.latitude?.div(100000.0) ?: 0.0}," +
                        "${LocationDataManager.lastLocation?.longitude?.div(100000.0) ?: 0.0}"
                )
                row.add(R.drawable.ic_location_current)
                // The same scaled values go into the intent data with unquoted keys, such as
                // {Latitude:40.0,Longitude:-3.5}.
                row.add(
                    "{Latitude:${LocationDataManager.lastLocation?.latitude?.div(100000.0) ?: 0.0}" +
                        ",Longitude:${LocationDataManager.lastLocation?.longitude?.div(100000.0) ?: 0.0}}"
                )
                // At this point selections holds at most the merged match cursor, so the index is
                // 0 or 1.
                selections.add(if (selectionArgs[0].isNotEmpty()) selections.size else 0, nearby)
            }
        }

        // A cursor is always returned; with no matches and no location it merges zero cursors.
        return MergeCursor(selections.toTypedArray())
    }

    /**
     * Writes are ignored and report that nothing changed.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(
        uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?
    ) = 0

    companion object {
        lateinit var authority: String

        /**
         * The first call fixes the authority from the context's package name. Later calls return
         * the cached value and ignore the context.
         */
        @JvmStatic
        fun getAuthority(context: Context?) =
            if (!::authority.isInitialized) "${context!!.packageName}.provider.CityZipSuggestionProvider"
                .also { authority = it } else authority

        const val CITY_ZIP_SUGGESTIONS = 1

        var placeSearchUri: Uri? = null
    }
}
