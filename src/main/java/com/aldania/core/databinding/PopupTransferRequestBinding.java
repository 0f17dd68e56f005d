/*
 * Holds the views of a transfer-request popup: a card, two text views and one more view exposed
 * under two field names, plus a public theme field. It declares no theme setter and no inflate or
 * bind helpers.
 */
package com.aldania.core.databinding;

import android.view.View;

public abstract class PopupTransferRequestBinding extends androidx.databinding.ViewDataBinding {
    public com.aldania.themelib.Theme mTheme;

    // views
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.appcompat.widget.AppCompatTextView firstText;
    public final androidx.appcompat.widget.AppCompatTextView secondText;
    public final android.view.View view5;

    // The same views under the names the Impl uses.
    public final android.view.View dividerView;

    public PopupTransferRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.cardview.widget.CardView cardView
        , androidx.appcompat.widget.AppCompatTextView firstText
        , androidx.appcompat.widget.AppCompatTextView secondText
        , android.view.View view5
        ) {
        // Fields are assigned from the matching parameters, and not every parameter is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.view5 = view5;
        // dividerView and view5 refer to one view object, so a change made through either name
        // shows on the same view.
        this.dividerView = view5;
    }
}
