/*
 * Supplies a fixed list of category choices for auto-pay rules, exposed read-only through
 * categoriesData.
 */
package com.aldania.core.features.autopay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.aldania.core.domains.base.UILoadingViewModel

class AutoPayCategoryViewModel : UILoadingViewModel() {

    /**
     * Ids run from 0 to 10 in list order, with 0 as the "Any category" entry.
     */
    val categories = MutableLiveData<List<Category>>(
        listOf(
            Category("Any category", 0),
            Category("Entertainment", 1),
            Category("Automotive", 2),
            Category("Utilities", 3),
            Category("Miscellaneous", 4),
            Category("Airlines", 5),
            Category("Travel", 6),
            Category("Business", 7),
            Category("Shopping", 8),
            Category("Gas", 9),
            Category("Food", 10)
        )
    )
    val categoriesData: LiveData<List<Category>> = categories
}
