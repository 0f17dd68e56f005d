/*
 * Stores MRDCDebugManager.getEncodedImage results for the fragment's front and back image URIs
 * into the two shared string holders, leaving a holder unchanged when its URI is null.
 */
package com.aldania.core.features.mrdc

import com.aldania.core.features.mrdc.utils.MRDCDebugManager
import kotlin.jvm.internal.Ref

internal fun fillImageStrings(
    fragment: MRDCLandingFragment,
    frontImageString: Ref.ObjectRef<String>,
    backImageString: Ref.ObjectRef<String>
) {
    fragment.frontImageUri?.let {
            uri ->
        frontImageString.element = MRDCDebugManager.getEncodedImage(
            uri,
            fragment.requireContext()
        )
    }
    fragment.backImageUri?.let {
            uri ->
        backImageString.element = MRDCDebugManager.getEncodedImage(
            uri,
            fragment.requireContext()
        )
    }
}
