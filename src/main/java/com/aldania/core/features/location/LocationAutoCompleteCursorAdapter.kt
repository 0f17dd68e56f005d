/*
 * Feeds a search box with place suggestions read from a content provider.
 * runQueryOnBackgroundThread turns the typed text into a cursor, and newView inflates a suggestion
 * row. bindView copies the row's two search-suggestion text columns and its icon column into a
 * fresh view model. When a suggestion is picked, convertToString notifies the optional listener
 * with the cursor and returns the first text column as the text to show.
 */
package com.aldania.core.features.location

import android.app.SearchManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CursorAdapter

import androidx.databinding.DataBindingUtil

import com.aldania.amazon.flex.R
import com.aldania.core.databinding.ItemLocationSearchSuggestionViewBinding
import com.aldania.core.features.location.viewmodel.LocationAutoCompleteCursorViewModel
import com.aldania.core.provider.CityZipSuggestionProvider
import com.aldania.themelib.ThemeProvider

class LocationAutoCompleteCursorAdapter(val context: Context, cursor: Cursor?,
                                        val convertListener: OnConvertToStringListener?) : CursorAdapter(context, null) {
    val contentResolver = context.contentResolver
    val inflater = LayoutInflater.from(context)

    override fun bindView(view: View, context: Context,
                          cursor: Cursor)
    {
        // A new view model is created on each bind, so a recycled row keeps no state from the
        // cursor row it showed before.
        val binding = DataBindingUtil.bind<ItemLocationSearchSuggestionViewBinding>(view)
        binding?.viewModel = LocationAutoCompleteCursorViewModel()

        binding?.theme = ThemeProvider.current.value
        val place = cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1))
        binding?.viewModel?.queryText?.setValue(place)

        val address = cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_2))
        binding?.viewModel?.hintText?.setValue(address)

        // The icon column is read as an int and stored as the selected position.
        val icon = cursor.getInt(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_ICON_1))
        binding?.viewModel?.selectedPosition?.setValue(icon)
    }

    override fun convertToString(cursor: Cursor): CharSequence {
        val itemPosition = cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)
        // The listener sees the cursor positioned on the chosen row before the text is returned.
        if (convertListener != null) {
            convertListener.onConvert(cursor)
        }
        return cursor.getString(itemPosition)
    }

    override fun newView(context: Context, cursor: Cursor,
                         viewGroup: ViewGroup): View {
        return inflater.inflate(R.layout.item_location_search_suggestion_view,
                viewGroup, false)
    }

    override fun runQueryOnBackgroundThread(constraint: CharSequence?): Cursor? {
        return if (filterQueryProvider != null) {
            filterQueryProvider.runQuery(constraint)
        } else if (constraint != null && constraint.toString().length > 0) {
            // the place search uri is built once and cached on the provider
            if (CityZipSuggestionProvider.placeSearchUri == null) {
                CityZipSuggestionProvider.placeSearchUri = Uri.parse("content://" +
                        CityZipSuggestionProvider.getAuthority(context) + "/placeSearch")
            }
            val uri = CityZipSuggestionProvider.placeSearchUri!!
            contentResolver.query(
                    uri,
                    null, null, arrayOf(constraint.toString()), null)
        } else null
    }

    interface OnConvertToStringListener {
        fun onConvert(cursor: Cursor)
    }
}
