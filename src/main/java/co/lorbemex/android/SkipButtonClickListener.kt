package co.lorbemex.android

import android.view.View
import co.lorbemex.android.app.call.phonenumber.PhoneNumberInputFragment
import co.lorbemex.android.libs.FancyButtons.FancyButton

/** Makes the call without giving a number. */
class SkipButtonClickListener(private val button: FancyButton, private val fragment: PhoneNumberInputFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        button.isEnabled = false
        fragment.presenter?.onCallCreate()
    }
}
