/*
 * Once a view stub inflates, binds the inflated view and, if the binding is for the save or spend
 * edit-rule layout, applies the fragment's current theme to it; any other layout is left
 * untouched.
 */
package app.autopay.listeners;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldania.core.databinding.LayoutSaveEditRuleBinding;
import com.aldania.core.databinding.LayoutSpendEditRuleBinding;
import com.aldania.core.features.autopay.AutoPayEditFragment;

class AutoPayEditStubInflateListener(
    val fragment: AutoPayEditFragment
) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, inflated: View?) {
        fragment.run {
            // A null inflated view throws here. The generic bind only identifies which layout was
            // inflated, before bind is called again with the concrete type.
            if (DataBindingUtil.bind<ViewDataBinding>(inflated!!) is LayoutSaveEditRuleBinding) {
                DataBindingUtil.bind<LayoutSaveEditRuleBinding>(inflated)?.run {
                    setTheme(getCurrentTheme())
                }
            } else if (DataBindingUtil.bind<ViewDataBinding>(inflated) is LayoutSpendEditRuleBinding) {
                DataBindingUtil.bind<LayoutSpendEditRuleBinding>(inflated)?.run {
                    setTheme(getCurrentTheme())
                }
            }
        }
    }
}
