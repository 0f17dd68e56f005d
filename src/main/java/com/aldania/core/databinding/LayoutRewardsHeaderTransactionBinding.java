/*
 * Abstract base for the rewards header binding: it holds the container view and the Theme, view
 * model and fragment variables that the generated subclass sets and reads.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.cashbackrewards.CBRActivePurchaseSummaryFragment;
import com.aldania.core.features.cashbackrewards.viewmodel.CBRActivePurchaseSummaryViewModel;
import com.aldania.themelib.Theme;

public abstract class LayoutRewardsHeaderTransactionBinding extends ViewDataBinding {

    public Theme mTheme;
    public CBRActivePurchaseSummaryViewModel mViewModel;
    /**
     * Read by the subclass when a click arrives, to open the sort dialog.
     */
    public CBRActivePurchaseSummaryFragment mFragment;
    public final LinearLayout container;

    public LayoutRewardsHeaderTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
