/*
 * Abstract base for a note-entry layout: it holds one EditText and two bound variables, a
 * P2PViewModel and a Theme, whose setters the subclass must supply. The getters return the fields
 * as they were last stored.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.aldania.core.features.p2p.P2PViewModel;
import com.aldania.themelib.Theme;

public abstract class LayoutNoteViewBinding extends ViewDataBinding {
    /**
     * Set through the subclass's setViewModel; null until then.
     */
    public P2PViewModel mViewModel;

    public Theme mTheme;

    /**
     * The note's EditText, passed in as edFieldNote.
     */
    public final EditText noteField;

    public LayoutNoteViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText edFieldNote
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noteField = edFieldNote;
    }
    /**
     * The subclass must store the model in mViewModel for getViewModel to return it.
     */
    public abstract void setViewModel(P2PViewModel ViewModel);

    public abstract void setTheme(Theme Theme);

    public P2PViewModel getViewModel() {
        return mViewModel;
    }

    public Theme getTheme() {
        return mTheme;
    }
}
