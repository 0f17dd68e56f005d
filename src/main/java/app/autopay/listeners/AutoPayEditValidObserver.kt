/*
 * Enables the edit screen's save button exactly when the validity flag is true; a null flag
 * throws.
 */
package app.autopay.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.autopay.AutoPayEditFragment;

class AutoPayEditValidObserver(
    val fragment: AutoPayEditFragment
) :
    Observer<Boolean?> {
    override fun onChanged(it: Boolean?) {
        fragment.fragmentAutoPayEditBinding.btnSave.isEnabled = it!!
    }
}
