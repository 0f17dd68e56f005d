package co.lorbemex.android.app.call.phonenumber

import android.view.View
import co.lorbemex.android.libs.FancyButtons.FancyButton

/** Submits the number: the button shows it is busy until the call is made or refused. */
class NextButtonClickListener(private val button: FancyButton, private val fragment: PhoneNumberInputFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val presenter = fragment.presenter ?: return
        button.isEnabled = false
        button.setIndicatorVisible(true)
        presenter.submitCall()
    }
}
