/*
 * Binds a Theme's challenges account tile onto the header: an image for headerImage, and a font
 * and a text color each for the level, name and points texts. The constructor builds a nine-slot
 * view array, using sViewsWithIds for four of the slots, hands it to the superclass and requests a
 * first full bind. setTheme and setVariable store the theme and set a dirty bit in mDirtyFlags
 * under a lock. executeBindings takes and clears those bits, walks theme.challenges.accountTile
 * with a null check at each step, and passes the results to the GDExtensionUtilsKt helpers.
 */
package com.aldania.core.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.aldania.themelib.Theme;

public class ViewChallengesMainHeaderBindingImpl extends ViewChallengesMainHeaderBinding {

    /**
     * Maps view ids to slots in the binding array: the profile image to 5, the progress bar to 6,
     * the points constraint layout to 7 and the coins animation to 8.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aldania.amazon.flex.R.id.img_view_profile, 5);
        sViewsWithIds.put(com.aldania.amazon.flex.R.id.progress_bar, 6);
        sViewsWithIds.put(com.aldania.amazon.flex.R.id.constraint_pts_layout, 7);
        sViewsWithIds.put(com.aldania.amazon.flex.R.id.img_view_coins, 8);
    }

    public ViewChallengesMainHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 to 4 hold the account container, header image, name, level and points
        // texts; 5 to 8 hold the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ViewChallengesMainHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.aldania.core.features.settings.ProfileView) bindings[5]
            , (com.aldania.baseuilib.extension.ChallengesProgressView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared only on the five views in slots 0 to 4; the id-mapped views in slots 5
        // to 8 keep theirs.
        this.headerImage.setTag(null);
        this.accountContainer.setTag(null);
        this.levelText.setTag(null);
        this.nameText.setTag(null);
        this.pointsText.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone matches the 0x3 mask in
                // executeBindings, so everything is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setTheme or invalidateAll until executeBindings has cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 65 is accepted and routed to setTheme; other ids return false so the caller
        // knows the value was not used.
        if (65 == variableId) {
            setTheme((Theme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheme(Theme Theme) {
        // Stored before the flag and the rebind request so that the scheduled bind reads it.
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires a change for the same id 65 that setVariable accepts.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the superclass, so nothing is observed and no field
        // change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take-and-clear under the lock: a setTheme that lands after this point sets its bit
            // again and triggers its own bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String themePointsCompositeColor = null;
        com.aldania.themelib.model.base.GlobalFont themeNameCompositeFont = null;
        java.lang.String themeLevelCompositeColor = null;
        java.lang.String themeNameCompositeColor = null;
        com.aldania.themelib.model.base.Composite themeLevelComposite = null;
        com.aldania.themelib.model.ThemeChallenges themeChallenges = null;
        com.aldania.themelib.model.base.Composite themePointsComposite = null;
        com.aldania.themelib.model.base.ChallengeTile themeAccountTile = null;
        // Read once, after the lock is released, so the whole pass works from one theme.
        com.aldania.themelib.Theme theme = mTheme;
        com.aldania.themelib.model.base.GlobalFont themePointsCompositeFont = null;
        com.aldania.themelib.model.base.GlobalFont themeLevelCompositeFont = null;
        java.lang.String themeImage = null;
        com.aldania.themelib.model.base.Composite themeNameComposite = null;

        // Example: setTheme on an already bound header sets 0x1; 0x1 & 0x3 is 1, so the chain is
        // read. A null theme leaves every value null, and the helpers below still run, with nulls.
        if ((dirtyFlags & 0x3L) != 0) {
                if (theme != null) {
                    // read theme.getChallenges()
                    themeChallenges = theme.getChallenges();
                }
                if (themeChallenges != null) {
                    // read theme.challenges.accountTile
                    themeAccountTile = themeChallenges.getAccountTile();
                }
                if (themeAccountTile != null) {
                    // read theme.challenges.accountTile.image
                    themeImage = themeAccountTile.getImage();
                    // read theme.challenges.accountTile.nameComposite
                    themeNameComposite = themeAccountTile.getNameComposite();
                    // read theme.challenges.accountTile.levelComposite
                    themeLevelComposite = themeAccountTile.getLevelComposite();
                    // read theme.challenges.accountTile.pointsComposite
                    themePointsComposite = themeAccountTile.getPointsComposite();
                }
                // Each composite supplies its own font and color, so the three texts are styled
                // independently; a missing composite leaves only that text's pair null.
                if (themeNameComposite != null) {
                    // read theme.challenges.accountTile.nameComposite.font
                    themeNameCompositeFont = themeNameComposite.getFont();
                    // read theme.challenges.accountTile.nameComposite.color
                    themeNameCompositeColor = themeNameComposite.getColor();
                }
                if (themeLevelComposite != null) {
                    // read theme.challenges.accountTile.levelComposite.font
                    themeLevelCompositeFont = themeLevelComposite.getFont();
                    // read theme.challenges.accountTile.levelComposite.color
                    themeLevelCompositeColor = themeLevelComposite.getColor();
                }
                if (themePointsComposite != null) {
                    // read theme.challenges.accountTile.pointsComposite.font
                    themePointsCompositeFont = themePointsComposite.getFont();
                    // read theme.challenges.accountTile.pointsComposite.color
                    themePointsCompositeColor = themePointsComposite.getColor();
                }
        }
        // Uses the same mask as the read block, so views are touched only when the values were
        // just read.
        if ((dirtyFlags & 0x3L) != 0) {

            // headerImage gets the tile's image string, with null as the third argument.
            com.aldania.core.extension.GDExtensionUtilsKt.themeImageDrawableBinding(this.headerImage, themeImage, null);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.levelText, themeLevelCompositeFont);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.levelText, themeLevelCompositeColor);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.nameText, themeNameCompositeFont);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.nameText, themeNameCompositeColor);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeFont(this.pointsText, themePointsCompositeFont);
            com.aldania.core.extension.GDExtensionUtilsKt.applyThemeTextColor(this.pointsText, themePointsCompositeColor);
        }
    }
    /**
     * Field initializers run before the constructor body, so this all-ones start is replaced by
     * invalidateAll's 0x2 before any bind.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): null
    flag mapping end*/
}
