/*
 * A click on the edit screen's save control asks the fragment to save the rule.
 */
package app.autopay.listeners;

import android.view.View;

import com.aldania.core.features.autopay.AutoPayEditFragment;

class AutoPayEditSaveClickListener(
    val fragment: AutoPayEditFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.saveRule()
    }
}
