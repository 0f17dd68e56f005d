/*
 * Sets View tags for tests, mostly taken from the entry name of each view's resource id. The tree
 * walkers tag a view, then recurse into its children depth-first. applyTestTag skips views with no
 * positive id, the excluded id, and names containing "merchant_logo". It prefixes the tag with the
 * space-stripped data string and logs each tag it sets.
 */
package com.aldania.core.theme.utils

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import com.aldania.core.utils.LogUtils

import timber.log.Timber

object TestIdGenerator
{
    fun setTestTag(view: View, prefix: String): String {
        view.tag = prefix
        // Returns the tag as a string, which equals prefix.
        return view.tag.toString()
    }

    fun setTestTagWithAffixes(view: View, prefix: String, postfix: String) {
        // view.id must be a real resource id, or getResourceName throws. For "app:id/login",
        // prefix "t_" and postfix "_1", the tag becomes "t_login_1".
        val name: String = view.getResources().getResourceName(view.id)
        val startIdx = name.indexOf("/")
        val resId = name.substring(startIdx + 1)
        view.tag = "$prefix$resId$postfix"
    }

    /**
     * Assigns tag to checkbox with its current checked state
     */
    fun tagCheckBox(checkBox: CheckBox, checkItemId: Int, tag: String) {
        // For example, tag "row" and id 7 give "row7_checked".
        if (checkBox.isChecked) {
            checkBox.setTag("$tag${checkItemId}_checked")
        }
        else {
            checkBox.setTag("$tag${checkItemId}_unchecked")
        }
    }

    fun generateTagsForTree(view: View): String {
        // Empty data means tags are bare entry names with no prefix.
        return generateTags(view, "")
    }

    fun generateTagsExcluding(view: View, idToExclude: Int): String {
        return generateTagsExcludingId(view, "", idToExclude)
    }

    fun generateTags(view: View, data: String): String {
        // The value -1 never excludes anything, because only ids above 0 reach the comparison.
        applyTestTag(view, data, -1)
        if (view is ViewGroup) {
            val viewGroup = view
            val childCount = viewGroup.childCount
            for (i in 0 until childCount) {
                val childAt = viewGroup.getChildAt(i)
                generateTags(childAt, data)
            }
        }
        // The result is data unchanged; the work is the tags set on the views.
        return data
    }

    fun generateTagsExcludingId(view: View, data: String, idToExclude: Int): String {
        applyTestTag(view, data, idToExclude)
        if (view is ViewGroup) {
            val viewGroup = view
            val childCount = viewGroup.childCount
            for (i in 0 until childCount) {
                val childAt = viewGroup.getChildAt(i)
                // An excluded view stays untagged, but its children are still visited.
                generateTagsExcludingId(childAt, data, idToExclude)
            }
        }
        return data
    }

    private fun applyTestTag(view: View, data: String, idToExclude: Int) {
        // View.NO_ID is -1, so views without an id are skipped.
        if (view.id > 0) {
            if (view.id == idToExclude) {
                return
            }
            val name: String = view.getResources().getResourceName(view.id)
            // If there is no "/", indexOf gives -1 and startIdx 0. A name ending in "/" fails the
            // length check. "app:id/title" gives 7, and the tag is "title".
            val startIdx = name.indexOf("/") + 1
            if (startIdx >= 0 && startIdx < name.length) {
                // This skips only this view's tag; the caller still recurses into its children.
                if (name.contains("merchant_logo")) {
                    return
                }
                if (data.isEmpty()) {
                    view.tag = name.substring(startIdx)
                } else {
                    // Data "Home Screen" gives "HomeScreen_title".
                    val testTagPrefix = data.replace(" ", "")
                    view.tag = testTagPrefix + "_" + name.substring(startIdx)
                }
                val message = String.format(
                    "TestIdGenerator generated tag: %s",
                    view.tag
                )
                // Builds "[<app tag>][TID]" as the log prefix
                val filters = arrayOf(LogUtils.TagFilter.TID)
                val tagBuffer = StringBuilder()
                tagBuffer.append("[" + LogUtils.TagFilter.APP.key + "]")
                for (filter in filters) {
                    tagBuffer.append("[" + filter.name + "]")
                }
                // Logged at debug level under the Timber tag "TestIdGenerator".
                Timber.tag("TestIdGenerator").d("%s %s", tagBuffer.toString(), message)
            }
        }
    }
}
