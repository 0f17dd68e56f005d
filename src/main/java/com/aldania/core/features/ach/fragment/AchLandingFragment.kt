/*
 * Landing screen that explains bank linking and offers a button to link an account. onCreateView
 * inflates the layout, stores the current theme and observes later theme changes. It also creates
 * a new reporting event for the link action and tags the view tree for UI tests. onViewCreated
 * then puts the top policy string in linkView. In bodyView it places a description, then the
 * privacy policy string as a colored clickable span, then a closing period. The span color comes
 * from the theme stored in onCreateView, so that step must run first.
 */
package com.aldania.core.features.ach.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ach.select.card.observers.LinkAccountClickListener
import ach.select.card.observers.PlaidPrivacyClickListener
import ach.select.card.observers.AchLandingThemeObserver
import app.theme.listeners.ColoredClickableSpan
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.themeButton.ThemeButton
import com.aldania.core.databinding.FragmentAchLandingBinding
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.features.ach.event.LinkBankAccountReportingEvent
import com.aldania.core.managers.analytics.Report
import com.aldania.core.theme.utils.TestIdGenerator
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

class AchLandingFragment : BaseDetailFragment() {

    private var theme: Theme? = null
    /**
     * Assigned in onCreateView and must not be read before it.
     */
    lateinit var binding: FragmentAchLandingBinding

    @JvmField var linkBankAccountReportingEvent: LinkBankAccountReportingEvent? = null

    companion object {
        /**
         * Start offset for the privacy span, so the span begins at the string's first character.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View? {
        binding =
            FragmentAchLandingBinding.inflate(
                inflater,
                container,
                false
            )
        // Snapshot of the theme at view creation; later theme changes are delivered to
        // AchLandingThemeObserver.
        theme = ThemeProvider.current.value
        ThemeProvider.current.observe(
            viewLifecycleOwner,
            AchLandingThemeObserver(this@AchLandingFragment)
        )
        linkBankAccountReportingEvent =
            LinkBankAccountReportingEvent(
                Report.Name("LinkAccount")
            )
        /* POST: UI-test id generation */
        TestIdGenerator.generateTagsForTree(binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The theme's primary color is parsed from its string form into the color int the span
        // uses.
        val linkText =
            Color.parseColor(theme?.globalStyle?.color?.primary)
        val privacyPolicyUrl =
            getString(R.string.ach_pull_plaid_privacy_policy)
        val plaidBottomPolicy =
            getString(R.string.ach_out_plaid_top_policy)
        binding.linkView.text = plaidBottomPolicy
        /* POST: applies color and link */
        val clickableSpan =
            object : ColoredClickableSpan(
                linkText,
                PlaidPrivacyClickListener(
                    this@AchLandingFragment,
                    privacyPolicyUrl
                ),
                false
            ) {}
        val spanText = SpannableStringBuilder(privacyPolicyUrl)
        // The span runs from 0 to the string length, for example 0 to 20 for a 20-character
        // string. EXCLUSIVE_EXCLUSIVE keeps text appended next to it, such as the period, out of
        // the span.
        spanText.setSpan(
            clickableSpan,
            DEFAULT_VALUE,
            privacyPolicyUrl.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val plaidBodyDescription =
            getString(R.string.ach_pull_plaid_bottom_policy)
        binding.bodyView.text = plaidBodyDescription
        // Appending keeps the span on the privacy text, so only that part is clickable and the
        // description before it stays plain.
        binding.bodyView.append(spanText)
        binding.bodyView.append(".")
        // Without LinkMovementMethod the TextView does not pass taps to the clickable span.
        binding.bodyView.movementMethod = LinkMovementMethod.getInstance()
        // The button's click goes to LinkAccountClickListener, which holds this fragment.
        view.findViewById<ThemeButton>(R.id.link_bank_account_btn)
            .setOnClickListener(LinkAccountClickListener(this@AchLandingFragment))
    }
}
