/*
 * Declares the binding for the direct deposit FAQ layout. It has no variables and keeps none of
 * the views it is given as fields, and it only provides inflate and bind helpers for
 * fragment_direct_deposit_faq.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.aldania.amazon.flex.R;

public abstract class FragmentDirectDepositFaqBinding extends ViewDataBinding {

    public static final int DEFAULT_VIEW_INDEX = 0;

    // Constructor
    public FragmentDirectDepositFaqBinding(Object obj, View view, int viewIndex, ScrollView popupDialogLayout, TextView txtFaqAnswerOne, TextView txtFaqAnswerTwo, TextView txtFaqQuestionOne, TextView txtFaqQuestionTwo) {
        // The scroll view and the four question and answer text views are accepted but not stored.
        super(obj, view, viewIndex);
    }

    public static FragmentDirectDepositFaqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDirectDepositFaqBinding>inflateInternal(inflater, R.layout.fragment_direct_deposit_faq, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, leaving placement to the caller.
     */
    public static FragmentDirectDepositFaqBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.<FragmentDirectDepositFaqBinding>inflateInternal(inflater, R.layout.fragment_direct_deposit_faq, null, false,
            DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view, which must come from fragment_direct_deposit_faq.
     */
    public static FragmentDirectDepositFaqBinding bind(View view) {
        return (FragmentDirectDepositFaqBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_direct_deposit_faq);
    }
}
