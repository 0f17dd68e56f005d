package co.lorbemex.android.app.request

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.StringRes
import co.lorbemex.android.BaseDialogFragment
import co.lorbemex.android.R
import co.lorbemex.android.UjetUtils
import co.lorbemex.android.libs.FancyButtons.FancyButton

/**
 * A request of the agent (photo, screenshot, video, text or verification) shown to the user: what
 * is asked, and OK ([onConfirm]), which closes the request; a request that OK answers (verification) starts it first.
 */
abstract class SmartActionRequestDialogFragment(
    @StringRes private val titleRes: Int,
    @StringRes private val messageRes: Int
) : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = dialogBuilder()
        builder.layoutResId = R.layout.ujet_dialog_alert
        builder.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val dialog = builder
            .title(titleRes)
            .description(messageRes)
            .gravity(Gravity.CENTER)
            .cancelable(true)
            .build()
        dialog.findViewById<ImageView>(R.id.icon).visibility = View.GONE
        dialog.findViewById<FancyButton>(R.id.confirm).also {
            it.setText(R.string.ujet_common_ok)
            UjetUtils.applyButtonColors(ujetStyle(), it)
            it.setOnClickListener { onConfirm() }
        }
        return dialog
    }

    open fun onConfirm() = dismiss()
}
