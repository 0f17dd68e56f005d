package co.lorbemex.android.app.call.inappivr.incall

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup

import androidx.annotation.Keep

import co.lorbemex.android.BaseDialogFragment
import co.lorbemex.android.R
import co.lorbemex.android.UjetUtils
import co.lorbemex.android.libs.FancyButtons.FancyButton

/** The dialog [UjetInAppIvrActivity] shows for the in-app voice menu call; closing it closes the screen. */
class InAppIvrCallDialogFragment @Keep constructor() : BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return dialogBuilder()
            .layoutResId(R.layout.ujet_dialog_in_app_ivr_call)
            .title(R.string.ujet_channel_menu_instant_call)
            .description(R.string.ujet_channel_description_call)
            .apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
            .build()
            .apply {
                findViewById<FancyButton>(R.id.next_button).apply {
                    UjetUtils.applyButtonColors(ujetStyle(), this)
                    setOnClickListener { activity?.finish() }
                }
            }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        activity?.finish()
    }
}
