/*
 * Asks for a card's CVV in a full-screen dialog with a transparent window background. onCreate
 * reads a Serializable Callback and a card id from the arguments. onCreateView inflates the
 * data-binding layout and gives it this dialog, its theme and the view lifecycle owner.
 * onViewCreated tints and focuses the input. onActivityCreated wires the proceed, cancel, close
 * and help taps, and enables proceed only for a three-character entry. The proceed, cancel and
 * close listeners are built with this dialog, whose callback and cardId fields are public through
 * @JvmField.
 */
package com.aldania.core.features.common

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData

import com.aldania.amazon.flex.R
import com.aldania.core.databinding.DialogCvvVerifyBinding
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

import app.common.clicks.NoOpClickListener
import app.common.clicks.VerifyCvvCancelListener
import app.common.clicks.VerifyCvvCloseListener
import app.common.clicks.VerifyCvvSubmitListener
import app.ui.transition.SimpleTextWatcher

import java.io.Serializable

class VerifyCvvDialog : DialogFragment() {

    /**
     * Extends Serializable so it can be stored in the arguments Bundle and read back with
     * getSerializable in onCreate.
     */
    interface Callback : Serializable {
        fun onVerified(cvv: String, cardId: String)
        fun onCancel()
    }

    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var dialogCvvVerifyBinding: DialogCvvVerifyBinding
    @JvmField
    val theme: Theme? = ThemeProvider.current.value
    @JvmField
    var callback: Callback? = null
    @JvmField
    var cardId: String = ""
    var backgroundColor = MutableLiveData(BACKGROUND_COLOR)
    /** The CVV input's colour: the theme's secondary colour while it has focus, adaptive5 otherwise. */
    @JvmField
    val cvvInputColor = MutableLiveData<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called here in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.dialogStyle)
        // The cast is to a non-null type, so the arguments must hold a Callback under
        // ARG_CALLBACK.
        callback = arguments?.getSerializable(ARG_CALLBACK) as Callback
        cardId = arguments?.getString(ARG_CARD_ID) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogCvvVerifyBinding.inflate(inflater, container, false).run {
        dialogCvvVerifyBinding = this
        // Ties the layout's LiveData bindings to the view's lifecycle, so they update only while
        // the view exists.
        lifecycleOwner = viewLifecycleOwner
        theme = this@VerifyCvvDialog.theme
        // Exposes this fragment to the layout's binding expressions.
        dialog = this@VerifyCvvDialog
        root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart. It is stretched to full screen and its background
        // is cleared, so only the layout draws.
        dialog?.apply {
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // SRC_ATOP keeps the background drawable's shape and alpha but paints it in the fixed
        // colour.
        dialogCvvVerifyBinding.cvvInput.background.setColorFilter(
            Color.parseColor("#232F3E"),
            PorterDuff.Mode.SRC_ATOP
        )
        dialogCvvVerifyBinding.cvvInput.requestFocus()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<TextView>(R.id.button_dialog_verify_cvv_proceed)
            .setOnClickListener(VerifyCvvSubmitListener(this))
        requireView().findViewById<TextView>(R.id.button_dialog_verify_cvv_cancel)
            .setOnClickListener(VerifyCvvCancelListener(this))
        requireView().findViewById<ImageView>(R.id.image_dialog_verify_cvv_close)
            .setOnClickListener(VerifyCvvCloseListener(this))
        requireView().findViewById<ImageView>(R.id.image_dialog_verify_cvv_help)
            .setOnClickListener(NoOpClickListener())
        requireView().findViewById<EditText>(R.id.edit_dialog_verify_cvv)
            .addTextChangedListener(object : SimpleTextWatcher() {
                // Runs on every edit, so deleting back below three characters disables proceed
                // again: "12" leaves it disabled, "123" enables it.
                override fun onTextChanged(s: String) {
                    // Proceed is enabled only for a three-character code
                    requireView().findViewById<TextView>(R.id.button_dialog_verify_cvv_proceed).isEnabled = s.isNotEmpty() && s.length == 3
                }
            })
    }

    companion object {
        /**
         * These keys must match the ones callers use when filling the arguments Bundle.
         */
        const val ARG_CALLBACK = "callback"
        const val ARG_CARD_ID = "card_id"
        /**
         * The initial value of backgroundColor.
         */
        const val BACKGROUND_COLOR = "#ffffff"
    }
}
