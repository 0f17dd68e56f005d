/*
 * Applies the card-tile styling from the theme's challenges section to a challenge card: each text
 * view takes a font and a color from its own composite, and the card icon gets a color filter. The
 * theme is followed down to challenges, then to the card tile. From the tile it reaches the
 * description, title and subtitle composites, the points pill and promotions bar with their own
 * composites, and the tile view's content. setVariable stores the theme and sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears both bits under the lock before reading
 * the theme field.
 */
package com.aldania.core.databinding;

import android.graphics.PorterDuff;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldania.amazon.flex.R;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeChallenges;
import com.aldania.themelib.model.base.Bar;
import com.aldania.themelib.model.base.ChallengeTile;
import com.aldania.themelib.model.base.Composite;
import com.aldania.themelib.model.base.GlobalFont;

public class ItemChallengeCardBindingImpl extends ItemChallengeCardBinding {

    /**
     * Fifteen layout ids get fixed slots 7 to 21 in the array that mapBindings fills. Slots 0 to 6
     * come from binding tags.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.challenge_card_item, 7);
        viewIds.put(R.id.challenge_card_left_side, 8);
        viewIds.put(R.id.challenge_card_image, 9);
        viewIds.put(R.id.challenge_card_image_bezel, 10);
        viewIds.put(R.id.challenge_card_image_icon, 11);
        viewIds.put(R.id.challenge_card_right_side, 12);
        viewIds.put(R.id.challenge_card_title_area, 13);
        viewIds.put(R.id.challenge_card_date_area, 14);
        viewIds.put(R.id.challenge_card_subtitle_area, 15);
        viewIds.put(R.id.challenge_card_footer, 16);
        viewIds.put(R.id.challenge_card_progress_area, 17);
        viewIds.put(R.id.challenge_card_progress_bar, 18);
        viewIds.put(R.id.challenge_promotion_status_area, 19);
        viewIds.put(R.id.challenge_card_point_area, 20);
        viewIds.put(R.id.challenge_card_point_animation, 21);
    }
    /**
     * Holds the root ConstraintLayout from slot 0. It is kept here because the parent constructor
     * call below does not receive slot 0.
     */
    public final ConstraintLayout mboundView0;
    public ItemChallengeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty-two slots cover indices 0 to 21, which is one past the highest slot in the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, viewIds));
    }
    private ItemChallengeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. Slots 1 to 6 are the
        // tagged icon and text views whose tags are cleared below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.aldania.baseuilib.extension.ChallengesProgressView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            );
        this.pointsText.setTag(null);
        this.cardIcon.setTag(null);
        this.subTitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.promotionsText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending 0x1 is absorbed into 0x2; both bits send executeBindings into the
                // same branches.
                mDirtyFlags = 0x2L;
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
        // The theme is stored straight into the theme field inside this method. Bit 0x1 is then
        // set under the lock, the same id is reported to notifyPropertyChanged, and a rebind is
        // requested.
        if (65 == variableId) {
            this.theme = (Theme) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(65);
            super.requestRebind();
        }
        else {
            // Unknown ids return false and leave the flags untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // After this swap, a new setVariable call finds the flags at zero, sets 0x1 and schedules
        // another pass. A theme change made during a bind is therefore not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String descriptionCompositeColor = null;
        GlobalFont descriptionCompositeFont = null;
        String cardTileViewContent = null;
        ThemeChallenges Challenges = null;
        // The theme is read after the flags are cleared, so the pass uses the latest theme stored
        // before this point.
        Theme theme = this.theme;
        ChallengeTile cardTile = null;
        Composite descriptionComposite = null;
        Bar cardTilePointsPill = null;
        com.aldania.themelib.model.base.View cardTileView = null;
        Bar cardTilePromotionsBar = null;
        Composite titleComposite = null;
        Composite subTitleComposite = null;
        Composite cardTilePointsPillComposite = null;
        Composite cardTilePromotionsBarComposite = null;
        String titleCompositeColor = null;
        GlobalFont titleCompositeFont = null;
        String subTitleCompositeColor = null;
        GlobalFont subTitleCompositeFont = null;
        String cardTilePointsPillCompositeColor = null;
        GlobalFont cardTilePointsPillCompositeFont = null;
        String cardTilePromotionsBarCompositeColor = null;
        GlobalFont cardTilePromotionsBarCompositeFont = null;

        // Every step is guarded by a null check on its parent. A null theme, challenges section or
        // card tile leaves all eleven values below it null.
        if((dirtyFlags & 0x3L) != 0) {
                if (theme != null) {
                    Challenges = theme.getChallenges();
                }
                if (Challenges != null) {
                    cardTile = Challenges.getCardTile();
                }
                if (cardTile != null) {
                    descriptionComposite = cardTile.getDescriptionComposite();
                    cardTilePointsPill = cardTile.getPointsPill();
                    cardTileView = cardTile.getView();
                    cardTilePromotionsBar = cardTile.getPromotionsBar();
                    titleComposite = cardTile.getTitleComposite();
                    subTitleComposite = cardTile.getSubTitleComposite();
                }
                if (descriptionComposite != null) {
                    descriptionCompositeColor = descriptionComposite.getColor();
                    descriptionCompositeFont = descriptionComposite.getFont();
                }
                // The points pill and the promotions bar add one more level: their composites, not
                // the bars themselves, carry the color and the font.
                if (cardTilePointsPill != null) {
                    cardTilePointsPillComposite = cardTilePointsPill.getComposite();
                }
            // A missing tile view gives null content for the icon filter.
            cardTileViewContent = cardTileView != null ? cardTileView.getContent() : null;
                if (cardTilePromotionsBar != null) {
                    cardTilePromotionsBarComposite = cardTilePromotionsBar.getComposite();
                }
                if (titleComposite != null) {
                    titleCompositeColor = titleComposite.getColor();
                    titleCompositeFont = titleComposite.getFont();
                }
                if (subTitleComposite != null) {
                    subTitleCompositeColor = subTitleComposite.getColor();
                    subTitleCompositeFont = subTitleComposite.getFont();
                }
                // Example: a card tile with no points pill leaves cardTilePointsPill and its
                // composite null. pointsText then gets a null font and color, while the title,
                // subtitle, description and promotions texts still get their own values.
                if (cardTilePointsPillComposite != null) {
                    cardTilePointsPillCompositeColor = cardTilePointsPillComposite.getColor();
                    cardTilePointsPillCompositeFont = cardTilePointsPillComposite.getFont();
                }
                if (cardTilePromotionsBarComposite != null) {
                    cardTilePromotionsBarCompositeColor = cardTilePromotionsBarComposite.getColor();
                    cardTilePromotionsBarCompositeFont = cardTilePromotionsBarComposite.getFont();
                }
        }
        // Both bits lead here. Each text view is paired with its own composite: the points text
        // with the pill, the promotions text with the bar, and the title, subtitle and description
        // with their named composites.
        if ((dirtyFlags & 0x3L) != 0) {
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.pointsText, cardTilePointsPillCompositeFont);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.pointsText, cardTilePointsPillCompositeColor);
            // Instead of a text color, the icon gets the tile view's content value, with
            // PorterDuff OVERLAY as the blend mode.
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeColorFilter(this.cardIcon, cardTileViewContent, PorterDuff.Mode.OVERLAY);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.subTitleText, subTitleCompositeFont);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.subTitleText, subTitleCompositeColor);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.descriptionText, descriptionCompositeFont);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.descriptionText, descriptionCompositeColor);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.titleText, titleCompositeFont);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.titleText, titleCompositeColor);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.promotionsText, cardTilePromotionsBarCompositeFont);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.promotionsText, cardTilePromotionsBarCompositeColor);
        }
    }
    // 0x1: theme changed, 0x2: full rebind pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
