/*
 * Shows a full-screen dialog with text and a barcode built from values the caller writes into
 * viewModel before the view exists. onCreate sets the window style, and onCreateView inflates the
 * binding and hands it the current theme. onStart stretches the window, and onViewCreated then
 * reads every viewModel field once to fill the views, draw the barcode bitmap and wire both exits.
 */
package com.aldania.core.features.p2p

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.GDDialogTitleBar
import com.aldania.core.databinding.DialogP2pBarcodeBinding
import com.aldania.core.extension.GDBarCode
import com.aldania.core.extension.ZxingUtil
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

class P2PeCashBarcodeDialogFragment: DialogFragment() {

    /**
     * Runs only from the done button; the title bar's close icon dismisses without calling it.
     */
    @JvmField var onCloseAction: (() -> Unit)? = null
    private lateinit var dialogP2pBarcodeBinding: DialogP2pBarcodeBinding
    /**
     * Built directly instead of through a ViewModelProvider. Fields must be set before
     * onViewCreated, and later changes are not shown.
     */
    @JvmField var viewModel = BarCodeViewModel()

    class BarCodeViewModel : ViewModel() {
        @JvmField var title: String = ""
        @JvmField var subtitle: String = ""
        @JvmField var content: String = ""
        @JvmField var expireDate: String = ""
        @JvmField var barcodeValue: String = ""
        @JvmField var expireLabel: String = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No platform title, because the layout draws its own GDDialogTitleBar.
        setStyle(STYLE_NO_TITLE, R.style.dialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        dialogP2pBarcodeBinding = DialogP2pBarcodeBinding.inflate(inflater, container, false)
        dialogP2pBarcodeBinding.setLifecycleOwner(viewLifecycleOwner)
        dialogP2pBarcodeBinding.theme = ThemeProvider.current.value as Theme
        return dialogP2pBarcodeBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Fills the screen with a transparent window background, so only the inflated layout
            // is visible.
            it.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<GDDialogTitleBar>(R.id.p2p_barcode_title_bar).title = viewModel.title
        requireView().findViewById<GDDialogTitleBar>(R.id.p2p_barcode_title_bar).closeImageView.setOnClickListener {
            dismiss()
        }
        // A non-empty subtitle becomes a comma-separated prefix: subtitle "Wallet" with content
        // "X" passes "Wallet, X" into the p2p_barcode_content format string.
        val walletText =
            if(viewModel.subtitle.isNotEmpty())
                "${viewModel.subtitle}, "
            else ""
        requireView().findViewById<TextView>(R.id.p2p_barcode_content).text = getString(R.string.p2p_barcode_content, walletText + viewModel.content)
        val expireText = SpannableString(viewModel.expireLabel + viewModel.expireDate)
        // The span runs from the end of the label to the end of the text, so only the date gets
        // normal weight. With a 9-character label, the span covers index 9 onward.
        expireText.setSpan(StyleSpan(Typeface.NORMAL), viewModel.expireLabel.length, expireText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        requireView().findViewById<TextView>(R.id.p2p_barcode_expire_text).text = expireText
        requireView().findViewById<TextView>(R.id.p2p_barcode_done_button).setOnClickListener {
            onCloseAction?.invoke()
            dismiss()
        }
        // The barcode is encoded from barcodeValue as an 800 by 400 bitmap and set as the image's
        // background.
        val barcodeImage = requireView().findViewById<ImageView>(R.id.p2p_barcode_barcode_image)
        val codeNum = viewModel.barcodeValue
        val bmp = if ("default" == GDBarCode.Companion.BarcodeType.FORMAT128.getType()) {
            ZxingUtil.encodeBarcodeBitmap(codeNum, 800, 400)
        } else {
            ZxingUtil.encodeBarcodeBitmap(codeNum, 800, 400)
        }
        barcodeImage.background = BitmapDrawable(bmp)
        requireView().findViewById<TextView>(R.id.p2p_barcode_barcode_text).text =
            viewModel.barcodeValue
        requireView().findViewById<TextView>(R.id.p2p_barcode_barcode_text).setTypeface(
            requireView().findViewById<TextView>(R.id.p2p_barcode_barcode_text).typeface, Typeface.BOLD
        )
        // When the label is the eCash expiry string, the close icon is hidden and the button reads
        // "done". That leaves the button, which also runs onCloseAction, as the visible way out.
        if (viewModel.expireLabel == getString(R.string.ecash_barcode_expire)) {
            requireView().findViewById<TextView>(R.id.p2p_barcode_done_button).text = getString(R.string.done)
            requireView().findViewById<GDDialogTitleBar>(R.id.p2p_barcode_title_bar).closeImageView.visibility = View.GONE
        }
    }
}
