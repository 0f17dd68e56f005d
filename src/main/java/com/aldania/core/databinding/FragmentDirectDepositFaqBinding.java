package com.aldania.core.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The constructor takes the popup layout and four FAQ text views but stores none of them as
 * fields.
 */
public abstract class FragmentDirectDepositFaqBinding extends ViewDataBinding {

    public static final int DEFAULT_VIEW_INDEX = 0;

    // Constructor
    public FragmentDirectDepositFaqBinding(Object obj, View view, int viewIndex, ScrollView popupDialogLayout, TextView txtFaqAnswerOne, TextView txtFaqAnswerTwo, TextView txtFaqQuestionOne, TextView txtFaqQuestionTwo) {
        super(obj, view, viewIndex);
    }
}
