/*
 * Mirrors a busy flag onto the edit screen's progress view: true shows it, false hides it with
 * INVISIBLE so it keeps its layout space, and null throws.
 */
package app.autopay.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.aldania.core.features.autopay.AutoPayEditFragment;

class AutoPayEditProgressObserver(
    val fragment: AutoPayEditFragment
) : Observer<Boolean?> {
    override fun onChanged(it: Boolean?) {
        if (it!!) {
            fragment.fragmentAutoPayEditBinding.autoPayEditBusy.visibility = View.VISIBLE
        } else {
            fragment.fragmentAutoPayEditBinding.autoPayEditBusy.visibility = View.INVISIBLE
        }
    }
}
