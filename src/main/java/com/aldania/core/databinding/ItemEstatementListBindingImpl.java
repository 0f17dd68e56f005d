/*
 * Formats a statement's period into the row's text and styles the row from the theme. Each setter
 * stores its value, sets one dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits and redoes only the work whose inputs changed: theme bits drive font, text
 * colour and separator background, and statement or view-model bits drive the period text.
 */
package com.aldania.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.statements.StatementListViewModel;
import com.aldania.networkcorelib.connections.account.data.Statement;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

import java.text.DateFormatSymbols;

public class ItemEstatementListBindingImpl extends ItemEstatementListBinding {

    /**
     * Bits: 0x1 theme, 0x2 statement, 0x4 view model, 0x8 full invalidation. The constructor's
     * invalidateAll replaces the starting -1 with 0x8.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final View separatorView;

    public ItemEstatementListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three views from the layout: index 0 is the root, 1 the period text
        // and 2 the separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemEstatementListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object) null);
        separatorView = (View) bindings[2];
        separatorView.setTag((Object) null);
        periodText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException.
        if (65 == variableId) {
            setTheme((Theme) variable);
        } else if (34 == variableId) {
            setStatement((Statement) variable);
        } else if (71 == variableId) {
            setViewModel((StatementListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTheme(Theme Theme) {
        this.theme = Theme;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setStatement(Statement Statement) {
        this.statement = Statement;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setViewModel(StatementListViewModel VM) {
        this.viewModel = VM;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step, so a setter that runs after this point
        // sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Fonts themeGlobalFont = null;
        Colors themeGlobalColor = null;

        Theme theme1 = theme;
        ThemeGlobal themeThemeGlobal = null;

        StatementListViewModel viewModel1 = viewModel;

        Statement statement1 = statement;
        String colorTxtReg20 = null;
        String colorPageBkgTrans10 = null;
        String statementPeriodInt = null;
        GlobalFont fontTextL = null;

        // 0x9 matches a theme change or full invalidation. Each missing link in theme, global
        // style, font or colour leaves its result null, and that null still reaches the apply
        // helpers below.
        if ((dirtyFlags & 0x9L) != 0) {
            if (theme1 != null) {
                themeThemeGlobal = theme1.getGlobalStyle();
            }
            if (themeThemeGlobal != null) {
                themeGlobalFont = themeThemeGlobal.getFont();
                themeGlobalColor = themeThemeGlobal.getColor();
            }
            if (themeGlobalFont != null) {
                fontTextL = themeGlobalFont.getRegularLightText();
            }
            if (themeGlobalColor != null) {
                colorTxtReg20 = themeGlobalColor.getGrey11Transparency90();
                colorPageBkgTrans10 = themeGlobalColor.getGrey1();
            }
        }
        // 0xe matches a statement, view-model or full invalidation change, and with either input
        // null the period stays null and null goes to setText. Example: after setStatement alone
        // the flags are 0x2, so 0x2 & 0x9 is 0 and theming is skipped, while 0x2 & 0xe is 2 and
        // the text is rebuilt.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel1 != null && statement1 != null) {
                String statementPeriod = statement1.getStatementperiod();
                if (statementPeriod != null) {
                    // the period is "yyyyMM"; it is shown as "<month name> 1, <year>"
                    String year = statementPeriod.substring(0, 4);
                    String monthText = statementPeriod.substring(4, 6);
                    // The period needs at least six characters and a numeric month from 1 to 12,
                    // or substring, parseInt or the month array index throws. A month text of 03
                    // parses to 3 and picks index 2 of the default locale's month names.
                    int month = Integer.parseInt(monthText);
                    String monthName = new DateFormatSymbols().getMonths()[month - 1];
                    statementPeriodInt = monthName + " 1, " + year;
                    if (statementPeriodInt == null) {
                        statementPeriodInt = "";
                    }
                } else {
                    statementPeriodInt = "";
                }
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            GDExtensionUtilsKt.applyThemeBackground(this.separatorView, colorPageBkgTrans10);
            GDExtensionUtilsKt.applyThemeFont(this.periodText, fontTextL);
            GDExtensionUtilsKt.applyThemeTextColor(this.periodText, colorTxtReg20);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodText, statementPeriodInt);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is nothing to react
        // to.
        return false;
    }
}
