package com.aldania.core.features.ach.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The limits of one bank transfer, handed to the code screen of an outgoing transfer: the smallest
 * amount allowed and what is left of the period's allowance. The error messages quote them.
 */
@Parcelize
class AchTransferLimits(
    @JvmField val minAmount: Double? = null,
    @JvmField val remainingAmount: Double? = null
) : Parcelable
