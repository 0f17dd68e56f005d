/*
 * Navigates the edit fragment up when the observed flag becomes true; a false value does nothing
 * and a null value throws.
 */
package app.autopay.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.autopay.AutoPayEditFragment;

class AutoPayEditNavigateUpObserver(
    val fragment: AutoPayEditFragment
) : Observer<Boolean?> {
    override fun onChanged(it: Boolean?) {
        if (it!!) {
            fragment.navigateUp()
        }
    }
}
