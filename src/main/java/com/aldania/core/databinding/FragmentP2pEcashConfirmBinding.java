/*
 * Declares the binding for the eCash confirm layout: the four variables it accepts (theme, enabled
 * flag, P2PViewModel and P2PeCashConfirmViewModel), the five included sub-bindings it exposes, and
 * static factories that inflate or bind that layout. The setters are abstract and left to the
 * implementation, and the getters return the stored fields.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.p2p.P2PViewModel;
import com.aldania.core.features.p2p.P2PeCashConfirmViewModel;
import com.aldania.themelib.Theme;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentP2pEcashConfirmBinding extends ViewDataBinding {
    public static final int defaultMode = 0;
    public Theme mTheme;
    public Boolean mEnabled;
    public P2PViewModel mViewModel;
    public P2PeCashConfirmViewModel mECashViewModel;
    /**
     * Bindings of included layouts, passed in by the implementation's constructor and kept for
     * direct access.
     */
    public final ViewBottomButtonBinding bottomButtonBinding;
    public final ViewP2pFundingOptionsInfoBinding fundingOptionsInfoBinding;
    public final LayoutNoteViewBinding noteViewBinding;
    public final ViewP2pPaymentMethodBinding paymentMethodBinding;
    public final ViewP2pTotalPaymentBinding totalPaymentBinding;
    public FragmentP2pEcashConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount

        , Guideline endMargin_guideline
        , Guideline startMargin_guideline
        , ScrollView scrollView
        , ViewBottomButtonBinding bottomButtonBinding
        , ViewP2pFundingOptionsInfoBinding fundingOptionsInfoBinding
        , LayoutNoteViewBinding noteViewBinding
        , ViewP2pPaymentMethodBinding paymentMethodBinding
        , ViewP2pTotalPaymentBinding totalPaymentBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButtonBinding = bottomButtonBinding;
        this.fundingOptionsInfoBinding = fundingOptionsInfoBinding;
        this.noteViewBinding = noteViewBinding;
        this.paymentMethodBinding = paymentMethodBinding;
        this.totalPaymentBinding = totalPaymentBinding;
    }
    public abstract void setTheme(Theme Theme);
    public abstract void setEnabled(Boolean Enabled);
    public abstract void setViewModel(P2PViewModel ViewModel);
    public abstract void setECashViewModel(P2PeCashConfirmViewModel ECashViewModel);

    /**
     * Each getter only returns the last stored field and reads no view state.
     */
    public Theme getTheme() {
        return mTheme;
    }

    public Boolean getEnabled() {
        return mEnabled;
    }

    public P2PViewModel getViewModel() {
        return mViewModel;
    }

    public P2PeCashConfirmViewModel getECashViewModel() {
        return mECashViewModel;
    }

    /**
     * Both inflate overloads pass the default DataBindingComponent. attachToRoot decides whether
     * the inflated view is added to root.
     */
    public static FragmentP2pEcashConfirmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentP2pEcashConfirmBinding>inflateInternal(inflater, R.layout.fragment_p2p_ecash_confirm, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent, the layout is inflated detached (root null, attachToRoot false), so the
     * caller must add the binding's root view to a hierarchy.
     */
    public static FragmentP2pEcashConfirmBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentP2pEcashConfirmBinding>inflateInternal(inflater, R.layout.fragment_p2p_ecash_confirm, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    public static FragmentP2pEcashConfirmBinding bind(View view) {
        // Binds a view already inflated from fragment_p2p_ecash_confirm. The cast assumes the base
        // bind returns this binding class for that layout.
        return (FragmentP2pEcashConfirmBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_p2p_ecash_confirm);
    }
}
