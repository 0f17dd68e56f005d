/*
 * Binds one FAQ entry: the question goes into titleView, the HTML answer into descriptionView with
 * tappable links, and the theme sets fonts, colors and layout params. Setters raise a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits and redoes only the
 * parts that match. Nothing is observed, so changed FAQ content shows only after setFaqList is
 * called again.
 */
package com.aldania.core.databinding;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSupportFaqBindingImpl extends ItemSupportFaqBinding {

    /**
     * Bits: 0x1 means the FAQ item was set, 0x2 the theme was set, and 0x4 a full rebind. The
     * constructor's invalidateAll replaces the initial all-ones value with 0x4.
     */
    public long mDirtyFlags = -1L;
    public ItemSupportFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id table is passed, so all three views are found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemSupportFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Slot 1 holds the question view and
        // slot 2 the answer view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.container.setTag(null);
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks used in executeBindings (0x5 and 0x6), so texts and theme
                // are redone together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 33 maps to setFaqList and id 65 to setTheme. Any other id returns false without
        // changing anything.
        if (33 == variableId) {
            setFaqList((com.aldania.networkcorelib.connections.faq.data.FAQResponse.FAQList) variable);
        }
        else if (65 == variableId) {
            setTheme((com.aldania.themelib.Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFaqList(com.aldania.networkcorelib.connections.faq.data.FAQResponse.FAQList FaqList) {
        this.mFaqItem = FaqList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setTheme(com.aldania.themelib.Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered here, so nothing is marked dirty and the method returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter called during the pass
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.aldania.themelib.Theme theme = mTheme;
        com.aldania.networkcorelib.connections.faq.data.FAQResponse.FAQList faqItem = mFaqItem;
        java.lang.String themeGlobalColorAdaptive4 = null;
        java.lang.String themeGlobalColorAdaptive5 = null;
        java.lang.String faqItemAnswer = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalFontRegularText = null;
        java.lang.String faqItemQuestion = null;
        com.aldania.themelib.model.base.GlobalFont themeGlobalFontSmallTitleEmphasis = null;
        com.aldania.themelib.model.ThemeGlobal themeGlobalStyle = null;
        com.aldania.themelib.model.base.Dimens themeGlobalDimen = null;
        com.aldania.themelib.model.base.Fonts themeGlobalFont = null;
        com.aldania.themelib.model.base.Colors themeGlobalColor = null;
        java.lang.Double themeGlobalDimenSemiMediumMargin = null;
        java.lang.Double themeGlobalDimenExtraLargeMargin = null;
        java.lang.Double themeGlobalDimenLargeMargin = null;

        // Mask 0x5 means the item was set or a full rebind was requested; a null item leaves both
        // question and answer null. Example: setFaqList alone gives 0x1, and 0x1 & 0x5 is non-zero
        // while 0x1 & 0x6 is zero, so only the texts are rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            if (faqItem != null) {
                // read faqItem.question
                faqItemQuestion = faqItem.getQuestion();
                // read faqItem.answer
                faqItemAnswer = faqItem.getAnswer();
            }
        }
        // Mask 0x6 means the theme was set or a full rebind was requested. Each link of the theme
        // chain is read only when the previous link is non-null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (theme != null) {
                    // read theme.getGlobalStyle()
                    themeGlobalStyle = theme.getGlobalStyle();
                }

                if (themeGlobalStyle != null) {
                    themeGlobalDimen = themeGlobalStyle.getDimen();
                    themeGlobalFont = themeGlobalStyle.getFont();
                    themeGlobalColor = themeGlobalStyle.getColor();
                }

                if (themeGlobalDimen != null) {
                    // read theme.getGlobalStyle().getDimen().getSemiMediumMargin()
                    themeGlobalDimenSemiMediumMargin = themeGlobalDimen.getSemiMediumMargin();
                    // read theme.getGlobalStyle().getDimen().getExtraLargeMargin()
                    themeGlobalDimenExtraLargeMargin = themeGlobalDimen.getExtraLargeMargin();
                    // read theme.getGlobalStyle().getDimen().getLargeMargin()
                    themeGlobalDimenLargeMargin = themeGlobalDimen.getLargeMargin();
                }
                if (themeGlobalFont != null) {
                    // read theme.getGlobalStyle().getFont().getSmallTitleEmphasis()
                    themeGlobalFontSmallTitleEmphasis = themeGlobalFont.getSmallTitleEmphasis();
                    // read theme.getGlobalStyle().getFont().getRegularText()
                    themeGlobalFontRegularText = themeGlobalFont.getRegularText();
                }
                if (themeGlobalColor != null) {
                    // read theme.getGlobalStyle().getColor().getAdaptive5()
                    themeGlobalColorAdaptive5 = themeGlobalColor.getAdaptive5();
                    // read theme.getGlobalStyle().getColor().getAdaptive4()
                    themeGlobalColorAdaptive4 = themeGlobalColor.getAdaptive4();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The container receives the large, extra-large and semi-medium margins in the first,
            // third and fourth of the six positions; the other positions get null.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeLayoutParams(this.container, themeGlobalDimenLargeMargin, (java.lang.Double)null, themeGlobalDimenExtraLargeMargin, themeGlobalDimenSemiMediumMargin, (java.lang.Double)null, (java.lang.Double)null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.descriptionView, themeGlobalFontRegularText);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.descriptionView, themeGlobalColorAdaptive5);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleView, themeGlobalFontSmallTitleEmphasis);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleView, themeGlobalColorAdaptive4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The answer is HTML; links in it stay clickable
            android.widget.TextView descriptionView = this.descriptionView;
            // A null answer clears the text instead of being parsed. Otherwise Html.fromHtml turns
            // the markup into styled text, including link spans.
            descriptionView.setText(faqItemAnswer == null ? null : Html.fromHtml(faqItemAnswer));
            // LinkMovementMethod is what makes those link spans respond to taps.
            descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
            TextViewBindingAdapter.setText(this.titleView, faqItemQuestion);
        }
    }
}
