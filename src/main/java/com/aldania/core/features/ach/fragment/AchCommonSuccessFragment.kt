/*
 * Shows a success screen built entirely from an AchCommonSuccessParam. navigateToSuccess puts the
 * param in the arguments Bundle and navigates to ach_common_success_fragment. onCreateView
 * inflates the layout with the current theme, and onViewCreated reads the param back and fills the
 * icon, title, content text and primary button. handlerDetail then gets the content TextView to
 * adjust. The secondary button is shown only when a label is set, and both buttons hand their
 * clicks to listener objects that receive the param and this fragment.
 */
package com.aldania.core.features.ach.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import ach.select.card.observers.SuccessSecondaryButtonClickListener
import ach.select.card.observers.SuccessPrimaryButtonClickListener
import app.gesture.ValidityCheck
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.themeButton.ThemeButton
import com.aldania.core.databinding.FragmentAchCommonSuccessBinding
import com.aldania.core.features.BaseDetailFragment
import com.aldania.themelib.ThemeProvider

/**
 * fragment to present information upon an succesful operation
 */
class AchCommonSuccessFragment : BaseDetailFragment(), ValidityCheck {
    companion object {

        /**
         * Stores the param under "extra_param", the key onViewCreated reads back; the param is
         * Serializable, so it fits in the Bundle.
         */
        fun navigateToSuccess(
            navController: NavController,
            param: AchCommonSuccessParam
        ) {
            val args = bundleOf("extra_param" to param)
            navController.navigate(R.id.ach_common_success_fragment, args)
        }
    }

    override fun isHomeAsUpEnabled(): Boolean = false

    /**
     * isValid answers false for this screen.
     */
    override fun isValid(): Boolean = false

    private var param: AchCommonSuccessParam? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is not kept; onViewCreated finds views by id under the root returned here.
        val binding = FragmentAchCommonSuccessBinding.inflate(inflater, container, false)
        binding.theme = ThemeProvider.current.value
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are filled here rather than in onCreateView because requireView only returns a
        // view once onCreateView has handed back the root.
        param = arguments?.getSerializable("extra_param") as AchCommonSuccessParam
        param?.let {
            requireView().findViewById<ImageView>(R.id.image_ach_common_success_icon).apply {
                setImageResource(it.iconRes)
            }
            requireView().findViewById<TextView>(R.id.text_ach_common_success_title).apply {
                text = it.titleString
            }
            requireView().findViewById<TextView>(R.id.text_ach_common_success_content).apply {
                text = it.contentString
            }
            requireView().findViewById<ThemeButton>(R.id.button_ach_common_success).apply {
                text = it.buttonString
                // The fragment is passed so the callback can navigate from it; with no
                // onButtonClick the tap navigates up.
                setOnClickListener(SuccessPrimaryButtonClickListener(it, this@AchCommonSuccessFragment))
            }

            // Runs after the content text is set, so handlerDetail can restyle or replace that
            // text without it being overwritten.
            it.handlerDetail?.also { handler ->
                handler.invoke(requireView().findViewById(R.id.text_ach_common_success_content))
            }

            // With no secondary label the button is hidden. A label without onSecondaryButtonClick
            // shows a button that navigates up.
            if (param?.secondaryButtonString == null) {
                requireView().findViewById<ThemeButton>(R.id.button_ach_common_success_secondary).apply {
                    visibility = View.GONE
                }
            } else {
                requireView().findViewById<ThemeButton>(R.id.button_ach_common_success_secondary).apply {
                    text = it.secondaryButtonString
                    // Like the primary listener, this one gets the whole param and the fragment.
                    setOnClickListener(SuccessSecondaryButtonClickListener(it, this@AchCommonSuccessFragment))
                }
            }
        }
    }
}
