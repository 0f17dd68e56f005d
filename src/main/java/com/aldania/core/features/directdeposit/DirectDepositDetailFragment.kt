/*
 * Displays account details for direct deposit and offers an email button plus routing and account
 * copy buttons. When the view is created, it makes a fresh reporting event, asks the view model
 * for account details, and wires each button to a listener class that receives this fragment. The
 * observers registered in onViewModelReady receive the account details and email request statuses.
 * showCopiedToast is public so that outside collaborators can raise the themed confirmation
 * snackbar. When the fragment itself is destroyed, navigation pops back to the pager and the Home
 * tab is selected.
 */
package com.aldania.core.features.directdeposit

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.snackbar.Snackbar
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentDirectDepositBinding
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.managers.analytics.Page
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager
import com.aldania.core.utils.AppTabBarSelection
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

import app.directdeposit.ui.DirectDepositAccountCopyListener
import app.directdeposit.ui.DirectDepositEmailClickListener
import app.directdeposit.ui.DirectDepositEmailObserver
import app.directdeposit.ui.DirectDepositInfoObserver
import app.directdeposit.ui.DirectDepositRoutingCopyListener

class DirectDepositDetailFragment : BaseViewModelFragment<DirectDepositViewModel>() {
    lateinit var fragmentDirectDepositBinding: FragmentDirectDepositBinding

    /**
     * Read once from the provider's current value at construction rather than observed. Both the
     * binding and the snackbar styling use it, and the snackbar's theme styling is skipped when it
     * is null.
     */
    var theme: Theme? = ThemeProvider.current.value

    /**
     * Null until the first onCreateView, then replaced with a new event each time the view is
     * built.
     */
    @JvmField var reportingEvent: DirectDepositReportingEvent? = null

    override fun onViewModelReady() {
        // Registered with the fragment itself as lifecycle owner, not viewLifecycleOwner, so these
        // observers persist across view recreation until the fragment is destroyed.
        viewModel.accountDetailsResult.observe(this, DirectDepositInfoObserver(this))
        viewModel.sendDirectDepositResult.observe(this, DirectDepositEmailObserver(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentDirectDepositBinding = FragmentDirectDepositBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            // Qualified with this@ because inside apply the bare name would resolve to the
            // binding's own theme property.
            theme = this@DirectDepositDetailFragment.theme
        }
        reportingEvent = DirectDepositReportingEvent(Report.Name("Direct_Deposit"))
        // The result is not returned here; it arrives later through the accountDetailsResult
        // observer registered in onViewModelReady.
        viewModel.getAccountDetails()
        val view = fragmentDirectDepositBinding.root
        fragmentDirectDepositBinding.emailMeButton.setOnClickListener(DirectDepositEmailClickListener(this))
        fragmentDirectDepositBinding.directDepositInfoBinding.copyRoutingButton.setOnClickListener(DirectDepositRoutingCopyListener(this))
        fragmentDirectDepositBinding.directDepositInfoBinding.copyAccountButton.setOnClickListener(DirectDepositAccountCopyListener(this))
        return view
    }

    fun showCopiedToast() {
        val snackbar = Snackbar.make(fragmentDirectDepositBinding.root, getString(R.string.dd_copied_toast), Snackbar.LENGTH_SHORT)

        // Converts 10 dp to pixels: at density 2.0 this gives 20 px of horizontal padding, and at
        // 1.5 it rounds 15.0 to 15.
        val sideMargin = Math.round(10 * requireContext().resources.displayMetrics.density)
        val snackbarView = snackbar.view
        snackbarView.setPadding(sideMargin, 0, sideMargin, 0)
        snackbarView.setBackgroundResource(R.drawable.snackbar_rounded_white_bg)
        // Cast with as?, so the width and gravity changes apply only when the snackbar's parent
        // uses FrameLayout params; otherwise the defaults stay.
        val snackbarLayoutParams = snackbarView.layoutParams as? FrameLayout.LayoutParams
        snackbarLayoutParams?.width = FrameLayout.LayoutParams.WRAP_CONTENT
        snackbarLayoutParams?.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        // The snackbar sits above the bottom layout; if the view is gone or lacks that layout, the
        // anchor is null.
        snackbar.anchorView = view?.findViewById<LinearLayout>(R.id.layout_bottom)
        val textView = snackbarView.findViewById<View>(co.lorbemex.android.R.id.snackbar_text) as? TextView
        // Both the styling and show() sit inside this check, so no snackbar appears when the text
        // view cannot be found.
        if (textView != null) {
            // The theme colour is converted with toInt() before use; a missing style or colour
            // keeps the default text colour.
            theme?.let { currentTheme ->
                currentTheme.getColor(currentTheme.globalStyle?.color?.grey10)?.let { snackbar.setTextColor(it.toInt()) }
            }
            theme?.let { currentTheme ->
                val f = currentTheme.getFont(currentTheme.globalStyle?.font?.mediumText)
                if (f != null) {
                    textView.typeface = f.typeface
                    textView.textSize = f.size
                }
            }

            textView.gravity = Gravity.CENTER
            // Pull the text into the snackbar's vertical padding so the icon and text stay centered
            val margin = resources.getDimensionPixelSize(co.lorbemex.android.R.dimen.design_snackbar_padding_vertical) / 2
            (textView.layoutParams as? LinearLayout.LayoutParams)?.apply {
                // With a vertical padding of 16 px, margin is 8 and both margins become -8; like
                // the width change, this applies only under LinearLayout params.
                topMargin = -margin
            }
            (textView.layoutParams as? LinearLayout.LayoutParams)?.bottomMargin = -margin
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_flex_dd_toast_icon, 0, 0, 0)
            // A 6 dp gap between icon and text, which is 12 px at density 2.0.
            textView.compoundDrawablePadding = Math.round(6 * requireContext().resources.displayMetrics.density)
            snackbar.animationMode = Snackbar.ANIMATION_MODE_SLIDE
            snackbar.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen or from the background reports
        // another page view.
        ReportingManager.reportPage(
            Page(Report.Name.PageView.DIRECT_DEPOSIT)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Return to the home tab when leaving this screen
        getMainActivity()?.apply {
            // Runs in onDestroy rather than onDestroyView, so it happens only when the fragment
            // itself goes away; false pops everything above navpager_fragment but keeps it.
            // Nothing happens if getMainActivity returns null.
            navController.popBackStack(R.id.navpager_fragment, false)
            tabSelection.selectTab(AppTabBarSelection.TabType.Home)
        }
        super.onDestroy()
    }
}
