/*
 * Provides a base for detail screens hosted in MainActivity. It builds its root view once through
 * createContentView and reuses it when the view is recreated. setupViews and onFirstViewCreated
 * run only on the first onViewCreated, while the toolbar icon, soft input mode and action bar
 * visibility are reapplied every time. Each resume stamps ClientTimeoutService.lastActivity and
 * starts its alarm. Error and success dialogs go through displayCommonDialog, which dismisses the
 * tracked modal if visible and stores the new one, while progress dialogs are child fragments
 * found by a shared tag.
 */
package com.aldania.core.features

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.theme.listeners.ProgressDialogFragment
import com.aldania.amazon.flex.R
import com.aldania.core.app.MainActivity
import com.aldania.core.service.ClientTimeoutService
import com.aldania.core.service.RefreshTokenService
import com.aldania.core.theme.utils.StandardThemedModal
import com.aldania.core.utils.AppTabBarSelection
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import java.util.Date

/**
 * BaseDetailFragment
 * Top level Fragment that other detail fragments extend currently
 */
abstract class BaseDetailFragment : BaseFragment() {
    /**
     * Kept across onCreateView calls so the same view tree outlives view destruction; stays null
     * until createContentView returns a view.
     */
    protected var rootView: View? = null

    /**
     * The modal most recently shown by displayCommonDialog, read through currentDialog; it is not
     * cleared when that modal is dismissed.
     */
    private var dialog: StandardThemedModal? = null
    val currentDialog: StandardThemedModal? get() = dialog

    /**
     * The unchecked cast throws if the host is not MainActivity or the fragment is detached.
     */
    fun navigateToLogin() {
        (activity as MainActivity).let { ma: MainActivity ->
            RefreshTokenService.scheduleRefreshToken(ma)
            ma.tabSelection.selectTab(AppTabBarSelection.TabType.Home)
            val navController = NavHostFragment.findNavController(this)
            // Pops up to and including login_fragment; if it is not on the back stack nothing is
            // popped, and navpager_fragment is still opened.
            navController.popBackStack(R.id.login_fragment, true)

            navController.navigate(R.id.navpager_fragment, null)
        }
    }

    fun navigateUp() {
        NavHostFragment.findNavController(this).navigateUp()
    }

    /**
     * The container id must belong to the parent fragment manager's hierarchy; commit runs later
     * and throws if state was already saved.
     */
    fun replaceFragment(id: Int, fragment: Fragment) {
        parentFragmentManager.beginTransaction().let { fragmentTransaction ->
            fragmentTransaction.replace(id, fragment, null)
            fragmentTransaction.commit()
        }
    }

    protected open fun isHomeAsUpEnabled(): Boolean = homeAsUpEnabled

    protected open fun getSoftInputMode(): Int = softInputMode

    /**
     * Returning null falls through to Fragment's default onCreateView, so such a subclass must
     * supply its view another way.
     */
    protected open fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = null

    protected open fun setupViews(view: View, savedInstanceState: Bundle?) {}

    protected open fun onFirstViewCreated() {}
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root view is created once and reused; detach it from a previous parent first
        if (rootView == null) {
            rootView = createContentView(inflater, container, savedInstanceState)
        }

        // A view can have only one parent, so returning it while still attached to the old
        // container would throw when the new container adds it.
        val parent = rootView?.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(rootView)
        }

        return rootView ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        ClientTimeoutService.lastActivity = Date()
        ClientTimeoutService.startTimeoutAlarm(context)
    }

    /**
     * Tied to the fragment instance rather than its view, so a recreated view skips setupViews and
     * relies on the reused rootView keeping its earlier setup.
     */
    private var firstLoad: Boolean = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).findViewById<Toolbar>(R.id.toolbar)
            .setNavigationIcon(R.drawable.ic_navigation_back)

        if (firstLoad) {
            firstLoad = false
            setupViews(view, savedInstanceState)
            onFirstViewCreated()
        }

        // Reapplied on each view creation because the window is shared with other fragments that
        // may have changed it.
        activity?.window?.setSoftInputMode(getSoftInputMode())
        hideKeyboard()

        // Action bar visibility is activity-wide, so each fragment sets it explicitly rather than
        // inheriting the last one's choice.
        if (isHomeAsUpEnabled()) {
            getMainActivity()?.supportActionBar?.show()
        } else {
            getMainActivity()?.supportActionBar?.hide()
        }
    }

    protected var homeAsUpEnabled = true
    private var softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN

    fun displayCommonDialog(
        tagText: String,
        modalType: StandardThemedModal.ModalType? = StandardThemedModal.ModalType.STANDARD,
        titleText: String,
        bodyText: String,
        positiveText: String? = null,
        negativeText: String? = null,
        iconType: StandardThemedModal.IconType,
        builder: SpannableStringBuilder? = null,
        onConfirmAction: (() -> Unit)? = {},
        onCancelAction: (() -> Unit)? = {},
        cancelable: Boolean = true,
    ) {
        // Only a visible modal is dismissed; the field is then overwritten, so one not yet visible
        // keeps running untracked.
        if (dialog?.isVisible == true) {
            dialog?.dismiss()
        }
        // A null modalType becomes STANDARD, a null positiveText becomes the OK string and a null
        // negativeText becomes "", e.g. displayError always passes "" here.
        dialog = showThemedModal(
                tagText,
                modalType ?: StandardThemedModal.ModalType.STANDARD,
                titleText,
                bodyText,
                positiveText ?: getString(R.string.OK),
                negativeText = negativeText ?: "",
                iconType,
                builder,
                object : StandardThemedModal.DialogFinishedListener {
                    // A negative tap neither runs a callback nor dismisses the modal here.
                    override fun onNegativeClick() {
                    }

                    // This dialog parameter shadows the field, so the modal that fired the click
                    // is the one dismissed.
                    override fun onPositiveClick(dialog: StandardThemedModal, string: String) {
                        onConfirmAction?.invoke()
                        dialog.dismiss()
                    }

                    // onCancelAction runs only through onCancelled; the positive path runs
                    // onConfirmAction instead.
                    override fun onCancelled() {
                        onCancelAction?.invoke()
                    }
                },
                cancelable
        )
    }

    /**
     * A null title, type, body or icon takes its default, so Java callers pass null for any they
     * leave out.
     */
    fun displayError(
        titleText: String? = null,
        modalType: StandardThemedModal.ModalType? = null,
        bodyText: String? = null,
        positiveText: String? = null,
        iconType: StandardThemedModal.IconType? = null,
        builder: SpannableStringBuilder? = null,
        onConfirmAction: (() -> Unit)? = {},
        onCancelAction: (() -> Unit)? = {},
    ) {
        // cancelable = false, so the user must press the positive button to leave; a null body
        // becomes "".
        displayCommonDialog(
                tagText = getString(R.string.std_themed_modal_error_dialog_tag),
                modalType = modalType ?: StandardThemedModal.ModalType.STANDARD,
                titleText = titleText ?: getString(R.string.common_error_title),
                bodyText = bodyText ?: "",
                positiveText = positiveText,
                negativeText = null,
                iconType = iconType ?: StandardThemedModal.IconType.ERROR,
                builder = builder,
                onConfirmAction = onConfirmAction,
                onCancelAction = onCancelAction,
                cancelable = false
        )
    }

    /**
     * The cast throws if the current value is non-null but not a Theme.
     */
    fun getCurrentTheme(): Theme? = ThemeProvider.current.value as Theme?

    fun dismissProgressDialog() {
        // A null host means the fragment is detached, where childFragmentManager would throw.
        if (host != null) {
            // Every child under this tag is cast, so any other fragment type using it would throw
            // ClassCastException.
            childFragmentManager.fragments.filter { it.tag == "TAG_PROGRESS_DIALOG" }.forEach { (it as ProgressDialogFragment).dismiss() }
        }
    }
    /**
     * Null title or body become "", and the icon is always SUCCESS.
     */
    fun displaySuccessDialog(
            titleText: String? = "",
            modalType: StandardThemedModal.ModalType? = StandardThemedModal.ModalType.STANDARD,
            bodyText: String? = "",
            positiveText: String? = null,
            onConfirmAction: (() -> Unit)? = {},
            onCancelAction: (() -> Unit)? = {}) {
        displayCommonDialog(
                tagText = getString(R.string.std_themed_modal_success_dialog_tag),
                modalType = modalType ?: StandardThemedModal.ModalType.STANDARD,
                titleText = titleText ?: "",
                bodyText = bodyText ?: "",
                positiveText = positiveText,
                negativeText = null,
                iconType = StandardThemedModal.IconType.SUCCESS,
                onConfirmAction = onConfirmAction,
                onCancelAction = onCancelAction,
                cancelable = false
        )
    }

    /**
     * A message or font id of 0 and a null colour take their defaults, so Java callers pass 0 or
     * null for any they leave out.
     */
    fun showProgressDialog(
            @StringRes messageResId: Int = R.string.processing,
            flag: Boolean = false,
            fontStyle: Int = com.aldania.theme.ui.R.font.avenirnext_regular,
            startColor: String? = getCurrentTheme()?.globalStyle?.color?.alertModalBackground,
            endColor: String? = getCurrentTheme()?.globalStyle?.color?.alertModalBackground
    ) {
        // Defaults are only applied for Kotlin callers, so zero and null are mapped here too; e.g.
        // messageResId 0 becomes R.string.processing.
        val messageResId = if (messageResId == 0) R.string.processing else messageResId
        val fontStyle = if (fontStyle == 0) com.aldania.theme.ui.R.font.avenirnext_regular else fontStyle
        val startColor = startColor ?: getCurrentTheme()?.globalStyle?.color?.alertModalBackground
        val endColor = endColor ?: getCurrentTheme()?.globalStyle?.color?.alertModalBackground
        // Each call adds another dialog under the same tag; dismissProgressDialog closes them all.
        if (host != null) {
            val dialog = ProgressDialogFragment()
            val args = Bundle()
            args.putInt("EXTRA_MESSAGE_RES_ID", messageResId)
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse; a
            // null colour leaves the key absent.
            startColor?.let { sc ->
                args.putInt("BACKGROUND_START_COLOR", Color.parseColor(sc))
            }
            endColor?.let { ec ->
                args.putInt("BACKGROUND_END_COLOR", Color.parseColor(ec))
            }
            args.putInt("FONT_STYLE", fontStyle)
            dialog.arguments = args
            // The shared tag is what dismissProgressDialog filters on, so it must stay in step
            // with that method.
            dialog.show(childFragmentManager, "TAG_PROGRESS_DIALOG")
        }
    }
}
