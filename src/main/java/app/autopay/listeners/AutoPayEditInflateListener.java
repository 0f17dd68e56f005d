/*
 * Themes a layout that a ViewStub inflates inside the edit fragment. Once the stub inflates, the
 * new view is bound with data binding. Depending on which of three binding types it yields (direct
 * deposit, purchase or schedule), the fragment's current theme is set on that binding.
 */
package app.autopay.listeners;

import android.view.View;
import android.view.ViewStub;

import com.aldania.core.databinding.LayoutAutopayEditDirectDepositBinding;
import com.aldania.core.databinding.LayoutAutopayEditPurchaseBinding;
import com.aldania.core.databinding.LayoutAutopayEditScheduleBinding;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.autopay.AutoPayEditFragment;

import androidx.databinding.DataBindingUtil;

public final class AutoPayEditInflateListener implements ViewStub.OnInflateListener {
    public final AutoPayEditFragment fragment;

    @Override
    public final void onInflate(ViewStub stub, View view) {
        // The fragment is held through its BaseDetailFragment type, which supplies
        // getCurrentTheme.
        BaseDetailFragment fragment = this.fragment;
        // DataBindingUtil.bind is called again for each test and each cast, but for a view that is
        // already bound it returns the existing binding, so every call sees the same object. A
        // binding of none of the three types leaves the layout unthemed.
        if (DataBindingUtil.bind(view) instanceof LayoutAutopayEditDirectDepositBinding) {
            LayoutAutopayEditDirectDepositBinding layoutAutopayEditDirectDepositBinding = (LayoutAutopayEditDirectDepositBinding) DataBindingUtil.bind(view);
            if (layoutAutopayEditDirectDepositBinding != null) {
                // Only the binding whose type matched receives the theme; the other two branches
                // are skipped.
                layoutAutopayEditDirectDepositBinding.setTheme(fragment.getCurrentTheme());
            }
        } else if (DataBindingUtil.bind(view) instanceof LayoutAutopayEditPurchaseBinding) {
            LayoutAutopayEditPurchaseBinding layoutAutopayEditPurchaseBinding = (LayoutAutopayEditPurchaseBinding) DataBindingUtil.bind(view);
            if (layoutAutopayEditPurchaseBinding != null) {
                layoutAutopayEditPurchaseBinding.setTheme(fragment.getCurrentTheme());
            }
        } else if (DataBindingUtil.bind(view) instanceof LayoutAutopayEditScheduleBinding) {
            LayoutAutopayEditScheduleBinding layoutAutopayEditScheduleBinding = (LayoutAutopayEditScheduleBinding) DataBindingUtil.bind(view);
            if (layoutAutopayEditScheduleBinding != null) {
                layoutAutopayEditScheduleBinding.setTheme(fragment.getCurrentTheme());
            }
        }
    }

    public AutoPayEditInflateListener(AutoPayEditFragment autoPayEditFragment) {
        this.fragment = autoPayEditFragment;
    }
}
