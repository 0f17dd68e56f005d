package com.aldania.core.features.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.aldania.amazon.flex.R
import com.aldania.run.Screen

/* Steps the home tests share. */

/** Taps the row or tile showing [text] inside the list [listId] (the grid and the account menu share labels). */
internal fun Screen.tapIn(listId: Int, text: String) {
    fun search(v: View): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { search(v.getChildAt(it)) }
        else -> null
    }
    var v = search(activity.findViewById<View>(listId)) ?: throw AssertionError("no \"$text\" in list")
    while (!v.isClickable) v = v.parent as View
    v.performClick()
    idle()
}

/** Back to the home pager, as the app's up/back would after each tile. */
internal fun Screen.home() {
    val host = (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment_nav_host) as NavHostFragment
    host.navController.popBackStack(R.id.navpager_fragment, false)
    idle()
}
