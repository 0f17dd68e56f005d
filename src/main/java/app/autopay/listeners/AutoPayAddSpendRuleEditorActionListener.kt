/*
 * Handles the keyboard action on the spend-rule search field: the Done action makes the fragment
 * resolve its search text, and false is returned in every case, so the event is never reported as
 * consumed.
 */
package app.autopay.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.aldania.core.features.autopay.AutoPayAddSpendRuleFragment;

class AutoPayAddSpendRuleEditorActionListener(
    val fragment: AutoPayAddSpendRuleFragment
) :
    TextView.OnEditorActionListener {
    override fun onEditorAction(
        view: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.resolveSearchText()
        }
        return false
    }
}
