/*
 * Rebuilds the success page's navigation argument from a Bundle. fromBundle requires the
 * "checkDeposit" key and then casts whatever is stored under it. A key that is present but holds
 * null therefore gives args with a null deposit.
 */
package com.aldania.core.features.mrdc

import android.os.Bundle
import android.os.Parcelable

import com.aldania.networkcorelib.connections.mrdc.CheckDeposit

import java.io.Serializable

data class MRDCSuccessFragmentArgs(val checkDeposit: CheckDeposit?) {
    @Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MRDCSuccessFragmentArgs {
            // The class loader is set before reading so a Parcelable CheckDeposit can be
            // unmarshalled with the app's classes.
            bundle.classLoader = MRDCSuccessFragmentArgs::class.java.classLoader
            val __checkDeposit : CheckDeposit?
            if (bundle.containsKey("checkDeposit")) {
                // This checks the class, not the stored value, so it either passes on every call
                // or throws on every call.
                if (Parcelable::class.java.isAssignableFrom(CheckDeposit::class.java) ||
                        Serializable::class.java.isAssignableFrom(CheckDeposit::class.java)) {
                    __checkDeposit = bundle.get("checkDeposit") as CheckDeposit?
                } else {
                    throw UnsupportedOperationException(CheckDeposit::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // No default exists, so a missing key is an error rather than a null.
                throw IllegalArgumentException("Required argument \"checkDeposit\" is missing " +
                        "and does not have an android:defaultValue")
            }
            return MRDCSuccessFragmentArgs(__checkDeposit)
        }
    }
}
