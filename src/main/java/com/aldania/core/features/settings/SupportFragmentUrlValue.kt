/*
 * Returns the FAQ URL resource when the title equals the FAQ title string, and the given url
 * otherwise.
 */
package com.aldania.core.features.settings

import com.aldania.amazon.flex.R

class SupportFragmentUrlValue(private val fragment: SupportFragment, private val title: String, private val url: String): () -> String {
   override fun invoke(): String {
       return fragment.requireContext().getString(R.string.support_faq_title).takeIf { it == title }
           ?.let { fragment.getString(R.string.support_faq_url) } ?: url
   }
}
