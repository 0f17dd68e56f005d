/*
 * Shows a configurable end screen described by a CommonEndPageParam read from the fragment
 * arguments. onCreateView inflates the data-binding layout with the current theme. onViewCreated
 * then reads the param, turns on up navigation and the activity title when its label is non-empty,
 * and fills the icon, title and content views. Each of the two buttons is shown only when its
 * string is non-null, and it gets a listener holding the param and this fragment.
 */
package com.aldania.core.features.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.themeButton.ThemeButton
import com.aldania.core.app.MainActivity
import com.aldania.core.databinding.CommonEndPageFragmentBinding
import com.aldania.core.features.BaseDetailFragment
import com.aldania.themelib.ThemeProvider

import app.common.clicks.EndPageActionClickListener
import app.common.clicks.EndPageSecondaryClickListener
import app.gesture.ValidityCheck

class CommonEndPageFragment : BaseDetailFragment(), ValidityCheck {

    /**
     * Null until onViewCreated reads it from the arguments.
     */
    private var param: CommonEndPageParam? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = CommonEndPageFragmentBinding.inflate(inflater, container, false).run {
        // The theme is read once, when the view is inflated.
        theme = ThemeProvider.current.value
        root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast is to a non-null type, so the arguments must carry a CommonEndPageParam under
        // ARG_EXTRA_PARAM.
        param = arguments?.getSerializable(ARG_EXTRA_PARAM) as CommonEndPageParam
        // A non-empty label is shown as the activity title
        homeAsUpEnabled = !param?.label.isNullOrEmpty()
        if (homeAsUpEnabled) {
            (requireActivity() as MainActivity).applyTitle(param?.label)
        }
        // homeAsUpEnabled and the title are set before this superclass call runs.
        super.onViewCreated(view, savedInstanceState)

        param?.let {
            requireView().findViewById<ImageView>(R.id.image_common_icon).setImageResource(it.iconRes)
            requireView().findViewById<TextView>(R.id.text_common_title).text = it.titleString
            requireView().findViewById<TextView>(R.id.text_common_content).text = it.contentString

            // Only null hides the button; any non-null string, even a blank one, shows it with a
            // click listener.
            if (it.buttonString == null) {
                requireView().findViewById<ThemeButton>(R.id.button_common).visibility = View.GONE
            } else {
                requireView().findViewById<ThemeButton>(R.id.button_common).run {
                    text = it.buttonString
                    setOnClickListener(EndPageActionClickListener(it, this@CommonEndPageFragment))
                }
            }

            // Runs after contentString is set, so the handler can restyle or replace that text.
            it.handlerDetail?.invoke(requireView().findViewById(R.id.text_common_content))

            if (it.secondaryButtonString == null) {
                requireView().findViewById<ThemeButton>(R.id.button_common_secondary).visibility = View.GONE
            } else {
                requireView().findViewById<ThemeButton>(R.id.button_common_secondary).run {
                    text = it.secondaryButtonString
                    setOnClickListener(EndPageSecondaryClickListener(it, this@CommonEndPageFragment))
                }
            }
        }

    }

    /**
     * Mirrors the label check in onViewCreated, so a label of "Done" gives true and a null label
     * gives false.
     */
    override fun isValid(): Boolean = homeAsUpEnabled

    companion object {
        const val ARG_EXTRA_PARAM = "extra_param"
    }
}
