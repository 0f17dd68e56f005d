package com.aldania.core.features.ach.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ach.theme.ThemeObserver
import com.aldania.core.databinding.FragmentBaseAchInputAmountBinding
import com.aldania.core.features.BaseDetailFragment
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import java.math.BigDecimal

/**
 * Amount entry shared by the ACH transfer screens: inflates the amount layout, follows the current
 * theme and holds the largest amount allowed (maxAmount), which the limits set.
 */
open class BaseAchInputAmountFragment : BaseDetailFragment() {

    lateinit var binding: FragmentBaseAchInputAmountBinding
    @JvmField var theme: Theme? = null
    @JvmField var maxAmount: BigDecimal = BigDecimal.ZERO

    /** The largest amount allowed, as the limit message shows it. */
    val amount: BigDecimal get() = maxAmount

    val bindingRoot: View get() = binding.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        binding = FragmentBaseAchInputAmountBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        ThemeProvider.current.observe(viewLifecycleOwner, ThemeObserver(this))
        setContinueEnabled(false)
        return binding.root
    }

    fun setContinueEnabled(enabled: Boolean) {
        binding.amountButton.isEnabled = enabled
    }
}
