/*
 * Binds the account dashboard header row, a layout of sixteen mapped views, to an
 * AccountThemeModel, a Theme and an AccountDashboardFragment, and turns three view clicks into
 * fragment actions. Each setter records a bit in dirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits, and recomputes only the groups of view properties whose inputs
 * changed. The fragment's messageData field is observed through local field slot 0, so its changes
 * reach onFieldChange and refresh the name text. Click listeners are attached only on a full
 * invalidation, and at click time they read whatever fragment is current.
 */
package com.aldania.core.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.domains.FeatureManagementDomain;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.settings.AccountDashboardFragment;
import com.aldania.core.features.settings.LogoutConfirmDialogListener;
import com.aldania.core.features.settings.ProfileView;
import com.aldania.core.features.settings.model.AccountThemeModel;
import com.aldania.core.generated.callback.OnClickListener;
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager;
import com.aldania.core.theme.utils.StandardThemedModal;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeAccount;
import com.aldania.themelib.model.base.Button;
import com.aldania.themelib.model.base.Composite;
import com.aldania.themelib.model.base.Header;
import com.aldania.themelib.model.base.Image;
import com.aldania.themelib.model.base.Label;
import com.aldania.themelib.model.base.Tile;

public class ItemSettingsHeaderBindingImpl extends ItemSettingsHeaderBinding implements OnClickListener.Listener {

    /**
     * Maps two layout view ids to slots 14 and 15 of the array that mapBindings fills; the
     * constructor passes those slots as the logo root and the ProfileView.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;
    /**
     * Each listener wraps this binding with a fixed callback id, 2, 3 or 1, which
     * _internalCallbackOnClick switches on; the field names do not decide which view gets which
     * listener, as executeBindings shows.
     */
    public final View.OnClickListener logoutClickListener;
    public final View.OnClickListener profileClickListener;
    public final View.OnClickListener inboxClickListener;
    /**
     * Bit 1 means the observed messageData changed, 2 the theme model, 4 the theme, 8 the fragment
     * and 16 a full invalidation; reads and writes hold the binding's lock.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dashboard_header_logo_root, 14);
        sViewsWithIds.put(R.id.settings_account_banner_avatar, 15);
    }

    public ItemSettingsHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 16 slots: index 0 is the root layout, 1 to 13 are bound views and 14 and 15
        // come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    // Receives the views collected by mapBindings, indexed by their binding position.
    private ItemSettingsHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the parent is the count of observed local fields, and messageData is the
        // only one, registered at slot 0 in executeBindings.
        super(bindingComponent, root, 1, (FrameLayout) bindings[6], (ImageView) bindings[5], (ImageView) bindings[4], (RelativeLayout) bindings[14], (TextView) bindings[3], (RelativeLayout) bindings[1], (ImageView) bindings[2], (ImageView) bindings[13], (LinearLayout) bindings[9], (ConstraintLayout) bindings[7], (ImageView) bindings[8], (ProfileView) bindings[15], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12]);
        // The -1 set here is replaced right away by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1;
        this.avatarContainer.setTag(null);
        this.avatarImage.setTag(null);
        this.badge.setTag(null);
        this.nameText.setTag(null);
        this.profileLayout.setTag(null);
        this.editImage.setTag(null);
        this.settingsIcon.setTag(null);
        this.infoLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.arrowImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        // Tags are cleared on each bound view and the root is tagged to this binding; this has to
        // happen before invalidateAll schedules the first bind.
        setRootTag(root);
        this.logoutClickListener = new OnClickListener(this, 2);
        this.profileClickListener = new OnClickListener(this, 3);
        this.inboxClickListener = new OnClickListener(this, 1);
        // Sets dirtyFlags to 16 so that the first executeBindings runs every group, including the
        // one-time listener setup.
        invalidateAll();
    }

    @Override // com.aldania.core.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int i, View view) {
        // The fragment is read at click time, so a click does nothing when no fragment is set,
        // whatever was bound earlier.
        switch (i) {
            case 1:
                AccountDashboardFragment accountDashboardFragment = this.fragment;
                if (accountDashboardFragment != null) {
                    FeatureManagementDomain.FeatureEligibilityViewModel featureEligibilityViewModel = accountDashboardFragment.featureEligibilityViewModel;
                    // Navigation to the inbox happens only when the fragment's eligibility check
                    // for the notification inbox feature passes; otherwise the click is dropped
                    // with no feedback.
                    if (featureEligibilityViewModel.checkFeatureEligibility(FeatureControlManager.LibraryFeatureName.NotificationInbox)) {
                        NavController findNavController = NavHostFragment.findNavController(accountDashboardFragment);
                        findNavController.navigate(R.id.action_dashboard_to_inbox, null);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                AccountDashboardFragment accountDashboardFragment2 = this.fragment;
                if (accountDashboardFragment2 != null) {
                    Activity requireActivity = accountDashboardFragment2.requireActivity();
                    String string = requireActivity.getString(R.string.title_logout);
                    String string2 = requireActivity.getString(R.string.account_manual_logout);
                    String string3 = requireActivity.getString(R.string.cancel);
                    String string4 = requireActivity.getString(R.string.title_logout);
                    LogoutConfirmDialogListener accountDashboardFragment$showLogoutConfirmDialog$1$logoutConfirmDialog$1 = new LogoutConfirmDialogListener(accountDashboardFragment2);
                    // Builds a standard modal with a cancel icon; title_logout is used for both
                    // the title and the confirm label, and the dialog is shown in the fragment's
                    // child fragment manager under the tag LogoutConfirmDialog.
                    new StandardThemedModal(StandardThemedModal.ModalType.STANDARD, StandardThemedModal.IconType.CANCEL, string, string2, null, string4, string3, null, null, accountDashboardFragment$showLogoutConfirmDialog$1$logoutConfirmDialog$1, false).show(accountDashboardFragment2.getChildFragmentManager(), "LogoutConfirmDialog");
                    return;
                }
                return;
            case 3:
                AccountDashboardFragment accountDashboardFragment3 = this.fragment;
                if (accountDashboardFragment3 != null) {
                    // Callback id 3 hands off to the fragment's own navigation to personal info.
                    accountDashboardFragment3.navigateToPersonalInfo();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // com.aldania.core.databinding.ItemSettingsHeaderBinding
    public void setFragment(AccountDashboardFragment fragment) {
        this.fragment = fragment;
        // The flag is set under the lock and the fragment field is set without it; executeBindings
        // reads the field after taking the flags.
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // Property id 2 is the fragment variable; setVariable uses the same id to route to this
        // setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override // com.aldania.core.databinding.ItemSettingsHeaderBinding
    public void setThemeModel(AccountThemeModel accountThemeModel) {
        this.themeModel = accountThemeModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the flags and zeroing them in one locked step means a setter called during
            // binding sets fresh bits and gets a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AccountThemeModel accountThemeModel = this.themeModel;
        Theme theme = this.theme;
        AccountDashboardFragment accountDashboardFragment = this.fragment;
        // Bindings that depend on the theme model.
        long themeModelFlags = dirtyFlags & 0x12L;
        // The values below are used only in the themed-model pass; every one falls back to null
        // when its group is not dirty.
        String titleContent;
        String disclosureContent;
        String descriptionContent;
        String tileBackground;
        String headerBackground;
        Object leftButtonFont;
        String leftButtonContent;
        Double leftButtonWidth;
        String titleColor;
        String leftButtonColor;
        Double titleTrailing;
        Object titleFont;
        Double titleLeading;
        Object descriptionFont;
        String descriptionColor;
        Double descriptionTop;
        // The 0x12 mask runs this section on a theme-model change (2) or a full invalidation (16);
        // for example, after setTheme alone dirtyFlags is 4, and 4 & 0x12 is 0, so this section is
        // skipped.
        if (themeModelFlags != 0L) {
            Theme modelTheme;
            // The theme here comes from accountThemeModel.getTheme(), not from this.theme; each
            // link in the chain is checked for null, and a null link leaves every value derived
            // from it null.
            if (accountThemeModel != null) {
                modelTheme = accountThemeModel.getTheme();
            } else {
                modelTheme = null;
            }
            ThemeAccount account;
            if (modelTheme != null) {
                account = modelTheme.getAccount();
            } else {
                account = null;
            }
            Tile tile;
            Header header;
            if (account != null) {
                tile = account.getTile();
                header = account.getHeader();
            } else {
                header = null;
                tile = null;
            }
            Label titleLabel;
            Image disclosureImage;
            Label descriptionLabel;
            com.aldania.themelib.model.base.View tileView;
            if (tile != null) {
                titleLabel = tile.getTitleLabel();
                disclosureImage = tile.getDisclosureImage();
                descriptionLabel = tile.getDescriptionLabel();
                tileView = tile.getView();
            } else {
                tileView = null;
                titleLabel = null;
                disclosureImage = null;
                descriptionLabel = null;
            }
            com.aldania.themelib.model.base.View headerView;
            Button leftButton;
            if (header != null) {
                headerView = header.getView();
                leftButton = header.getLeftButton();
            } else {
                leftButton = null;
                headerView = null;
            }
            Composite titleComposite;
            if (titleLabel != null) {
                titleTrailing = titleLabel.getTrailing();
                titleComposite = titleLabel.getComposite();
                titleLeading = titleLabel.getLeading();
                titleContent = titleLabel.getContent();
            } else {
                titleContent = null;
                titleTrailing = null;
                titleComposite = null;
                titleLeading = null;
            }
            // A null value is still passed to the view helpers further down, so a missing theme
            // entry reaches them as null rather than being skipped.
            disclosureContent = disclosureImage != null ? disclosureImage.getContent() : null;
            Composite descriptionComposite;
            if (descriptionLabel != null) {
                descriptionTop = descriptionLabel.getTop();
                descriptionComposite = descriptionLabel.getComposite();
                descriptionContent = descriptionLabel.getContent();
            } else {
                descriptionContent = null;
                descriptionTop = null;
                descriptionComposite = null;
            }
            tileBackground = tileView != null ? tileView.getContent() : null;
            headerBackground = headerView != null ? headerView.getContent() : null;
            Composite leftButtonComposite;
            if (leftButton != null) {
                leftButtonContent = leftButton.getContent();
                leftButtonWidth = leftButton.getWidth();
                leftButtonComposite = leftButton.getComposite();
            } else {
                leftButtonComposite = null;
                leftButtonContent = null;
                leftButtonWidth = null;
            }
            if (titleComposite != null) {
                titleColor = titleComposite.getColor();
                titleFont = titleComposite.getFont();
            } else {
                titleFont = null;
                titleColor = null;
            }
            if (descriptionComposite != null) {
                descriptionFont = descriptionComposite.getFont();
                descriptionColor = descriptionComposite.getColor();
            } else {
                descriptionColor = null;
                descriptionFont = null;
            }
            if (leftButtonComposite != null) {
                leftButtonColor = leftButtonComposite.getColor();
                leftButtonFont = leftButtonComposite.getFont();
            } else {
                leftButtonFont = null;
                leftButtonColor = null;
            }
        } else {
            leftButtonFont = null;
            tileBackground = null;
            titleContent = null;
            disclosureContent = null;
            descriptionContent = null;
            headerBackground = null;
            titleFont = null;
            titleLeading = null;
            titleTrailing = null;
            leftButtonWidth = null;
            descriptionTop = null;
            descriptionColor = null;
            leftButtonContent = null;
            titleColor = null;
            descriptionFont = null;
            leftButtonColor = null;
        }
        // Bindings that depend on the theme.
        long themeFlags = dirtyFlags & 0x14L;
        Double centerImageTop;
        Double tileLeading;
        Double tileTop;
        String rightButtonContent;
        String centerImageContent;
        Double tileBottom;
        // The 0x14 mask covers a theme change (4) or a full invalidation (16) and reads only from
        // this.theme.
        if (themeFlags != 0L) {
            ThemeAccount account;
            if (theme != null) {
                account = theme.getAccount();
            } else {
                account = null;
            }
            Header header;
            Tile tile;
            if (account != null) {
                header = account.getHeader();
                tile = account.getTile();
            } else {
                tile = null;
                header = null;
            }
            Image centerImage;
            Button rightButton;
            if (header != null) {
                centerImage = header.getCenterImage();
                rightButton = header.getRightButton();
            } else {
                rightButton = null;
                centerImage = null;
            }
            com.aldania.themelib.model.base.View tileView;
            if (tile != null) {
                tileView = tile.getView();
            } else {
                tileView = null;
            }
            if (centerImage != null) {
                centerImageContent = centerImage.getContent();
                centerImageTop = centerImage.getTop();
            } else {
                centerImageTop = null;
                centerImageContent = null;
            }
            if (rightButton != null) {
                rightButtonContent = rightButton.getContent();
            } else {
                rightButtonContent = null;
            }
            // The tile view's leading value is used later for both the leading and trailing
            // arguments of avatarContainer, and for the trailing argument of avatarImage.
            if (tileView != null) {
                tileBottom = tileView.getBottom();
                tileLeading = tileView.getLeading();
                tileTop = tileView.getTop();
            } else {
                tileLeading = null;
                tileTop = null;
                tileBottom = null;
            }
        } else {
            rightButtonContent = null;
            centerImageTop = null;
            tileLeading = null;
            tileTop = null;
            tileBottom = null;
            centerImageContent = null;
        }
        // Bindings that depend on the fragment's observable text.
        long fragmentFlags = dirtyFlags & 0x19L;
        String messageText;
        // The 0x19 mask covers a messageData change (1), a fragment change (8) or a full
        // invalidation (16); for example, a new fragment gives 8 & 0x19 = 8, so the name text is
        // re-read.
        if (fragmentFlags != 0L) {
            ObservableField<String> messageData = accountDashboardFragment != null ? accountDashboardFragment.messageData : null;
            // Registering slot 0 again moves the observer from the previous fragment's messageData
            // to the current one, or drops it when this is null, so later changes to the field
            // call onFieldChange.
            updateRegistration(0, messageData);
            if (messageData != null) {
                messageText = messageData.get();
            } else {
                messageText = null;
            }
        } else {
            messageText = null;
        }
        if (themeFlags != 0L) {
            // The avatar container, avatar image and badge take their spacing and drawables from
            // this.theme's account header and tile.
            GDExtensionUtilsKt.applyThemeLayoutParams(this.avatarContainer, tileTop, tileBottom, tileLeading, tileLeading, null, null);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.avatarImage, null, null, null, tileLeading, null, null);
            GDExtensionUtilsKt.themeImageDrawableBinding(this.avatarImage, rightButtonContent, null);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.badge, centerImageTop, null, null, null, null, null);
            GDExtensionUtilsKt.themeImageDrawableBinding(this.badge, centerImageContent, null);
        }
        // Bit 16 is set only by invalidateAll, so listeners are attached once per full
        // invalidation; the id 2 listener goes on avatarImage, id 1 on profileLayout and id 3 on
        // headerLayout.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.avatarImage.setOnClickListener(this.logoutClickListener);
            this.profileLayout.setOnClickListener(this.inboxClickListener);
            this.headerLayout.setOnClickListener(this.profileClickListener);
        }
        // Text, fonts, colors, drawables and spacing from the theme model; nameText takes its font
        // and color from the header's left button composite, and the same description font, color
        // and top value are applied to both subtitleText and detailText.
        if (themeModelFlags != 0L) {
            GDExtensionUtilsKt.applyThemeFont(this.nameText, leftButtonFont);
            GDExtensionUtilsKt.applyThemeTextColor(this.nameText, leftButtonColor);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.profileLayout, null, null, null, null, leftButtonWidth, leftButtonWidth);
            GDExtensionUtilsKt.themeImageDrawableBinding(this.editImage, leftButtonContent, null);
            GDExtensionUtilsKt.themeImageDrawableBinding(this.settingsIcon, disclosureContent, null);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.infoLayout, null, null, titleLeading, titleTrailing, null, null);
            // The root background is set from the header view content, and arrowImage gets its
            // drawable from the tile view content.
            GDExtensionUtilsKt.applyThemeBackground(this.rootLayout, headerBackground);
            GDExtensionUtilsKt.themeImageDrawableBinding(this.arrowImage, tileBackground, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleContent);
            GDExtensionUtilsKt.applyThemeFont(this.titleText, titleFont);
            GDExtensionUtilsKt.applyThemeTextColor(this.titleText, titleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, descriptionContent);
            GDExtensionUtilsKt.applyThemeFont(this.subtitleText, descriptionFont);
            GDExtensionUtilsKt.applyThemeTextColor(this.subtitleText, descriptionColor);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.subtitleText, descriptionTop, null, null, null, null, null);
            GDExtensionUtilsKt.applyThemeFont(this.detailText, descriptionFont);
            GDExtensionUtilsKt.applyThemeTextColor(this.detailText, descriptionColor);
            GDExtensionUtilsKt.applyThemeLayoutParams(this.detailText, descriptionTop, null, null, null, null, null);
        }
        // nameText is set from messageData only in this pass, so its text follows the fragment's
        // field and not the theme model.
        if (fragmentFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, messageText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left over means a bind is still owed.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with 16 rather than adding to them; bit 16 alone selects
            // all three masks.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 (messageData) is observed, so other slots return false and trigger no
        // rebind.
        if (localFieldId != 0) {
            return false;
        }
        // Field id 0 marks bit 1 and returns true so that the parent schedules a rebind; any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // com.aldania.core.databinding.ItemSettingsHeaderBinding
    public void setTheme(Theme theme) {
        this.theme = theme;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // Property id 65 is the theme variable, matching the branch in setVariable.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object object) {
        // Ids 3, 65 and 2 route to the theme model, theme and fragment setters; any other id
        // returns false, and an object of the wrong type fails at its cast.
        if (3 == variableId) {
            setThemeModel((AccountThemeModel) object);
        } else if (65 == variableId) {
            setTheme((Theme) object);
        } else if (2 != variableId) {
            return false;
        } else {
            setFragment((AccountDashboardFragment) object);
        }
        return true;
    }
}
