package com.aldania.core.features

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.deeplink.DeepLinkObserver
import app.deeplink.PageLinkObserver
import com.aldania.core.app.MainActivity
import com.aldania.core.app.deeplinker.DeepLinkRouter
import com.aldania.core.theme.utils.StandardThemedModal
import com.aldania.core.utils.registerTracer

abstract class BaseFragment : Fragment() {

    /**
     * Shown on the activity's fragment manager, not this fragment's child manager. requireActivity
     * throws when the fragment is detached.
     */
    fun showThemedModal(
        tag: String,
        modalType: StandardThemedModal.ModalType,
        titleText: String,
        bodyText: String,
        positiveText: String,
        negativeText: String,
        iconType: StandardThemedModal.IconType,
        builder: SpannableStringBuilder?,
        dialogFinishedListener: StandardThemedModal.DialogFinishedListener,
            cancelable: Boolean,
    ): StandardThemedModal {

        val modal = StandardThemedModal(modalType, iconType, titleText, bodyText,
                null, positiveText, negativeText, builder, null, dialogFinishedListener)

        // When false, back presses and outside touches do not close the modal, so only its buttons
        // can.
        modal.isCancelable = cancelable
        modal.show(requireActivity().supportFragmentManager, tag)
        return modal
    }

    /**
     * showKeyboard
     * Shows the keyboard
     */
    fun showKeyboard(editText: EditText) {
        // With no decor view yet, there is no window to show the keyboard in, so the request is
        // skipped.
        if (activity?.window?.peekDecorView() != null) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, 0)
        }
    }

    /**
     * onAttach
     * Registers a frame rate tracer for this fragment
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        registerTracer()
    }

    /**
     * onViewCreated
     * Tracks fragment as deep link boundary which receives deep link events
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so each observer is removed when the view is destroyed. A
        // new one is added on every view creation without piling up.
        getMainActivity()?.deepLinkRouter?.let {
            it.deepLinkDestination.observe(viewLifecycleOwner, DeepLinkObserver(this))
        }
    }

    /**
     * getMainActivity
     * Gets the hosting MainActivity, or null if the host is another activity
     */
    fun getMainActivity() =
        activity as? MainActivity

    /**
     * hideKeyboard
     * Hides the keyboard
     */
    fun hideKeyboard() {
        if (activity?.window?.peekDecorView() != null) {
            val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(activity?.window?.peekDecorView()?.windowToken, 0)
        }

    }

    /**
     * observeDeepLink
     * Listens for deep link events for the provided PageLinkDestination
     * @param page - the page type that was deep linked
     * @param destination - the event that will fire upon deep link
     */
    fun observeDeepLink(page: DeepLinkRouter.PageLinkDestination, destination: () -> Unit) {
        // viewLifecycleOwner throws outside the view lifecycle, so call this only between
        // onCreateView and onDestroyView.
        getMainActivity()?.let { ma ->
            ma.deepLinkRouter.pageLinkDestination.observe(viewLifecycleOwner, PageLinkObserver(page, destination))
        }
    }
}
