/*
 * Two image kinds; DebugInjectImageFragment shows its preset number picker only for
 * IMAGE_TYPE_CHECK.
 */
package com.aldania.core.debug.injectimage

enum class DebugInjectImageAdapterType {
    IMAGE_TYPE_CHECK,
    IMAGE_TYPE_SCAN_ID
}
