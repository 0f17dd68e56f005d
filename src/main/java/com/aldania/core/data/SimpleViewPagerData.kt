/*
 * Pairs an image resource id with its description for one pager page.
 */
package com.aldania.core.data

data class SimpleViewPagerData (val imageId: Int, val descriptionStr : String)
