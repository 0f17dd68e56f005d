/*
 * Reads the navigation arguments for the full-screen image fragment out of a Bundle. The "image"
 * entry is required and must not be null, or fromBundle throws IllegalArgumentException.
 */
package com.aldania.core.features.p2p.transferdetails

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

data class MRDCImageFullScreenFragmentArgs(
  val image: Bitmap
) {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MRDCImageFullScreenFragmentArgs {
      // The class loader is set on the Bundle before any value is read, so Parcelable values in it
      // can be unparcelled.
      bundle.classLoader = MRDCImageFullScreenFragmentArgs::class.java.classLoader
      val __image : Bitmap?
      if (bundle.containsKey("image")) {
        // Bitmap implements Parcelable, so this check passes and the value is read with a nullable
        // cast.
        if (Parcelable::class.java.isAssignableFrom(Bitmap::class.java) ||
            Serializable::class.java.isAssignableFrom(Bitmap::class.java)) {
          __image = bundle.get("image") as Bitmap?
        } else {
          throw UnsupportedOperationException(Bitmap::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if(__image == null){
          throw IllegalArgumentException("Argument \"image\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"image\" is missing and does not have an android:defaultValue")
      }
      return MRDCImageFullScreenFragmentArgs(__image)
    }
  }
}
