/*
 * Reacts to focus on the recipient field of the send-as-gift screen. The first time the field
 * gains focus, it either starts contact loading right away, if READ_CONTACTS is granted, or
 * requests that permission. On every focus change it recolors the divider and hint from the theme:
 * the secondary color while focused, and adaptive colors otherwise.
 */
package app.rewards.listeners;

import android.view.View;

import com.aldania.core.databinding.FragmentRewardsSendAsGiftBinding;
import com.aldania.core.features.rewards.RewardsSendAsGiftRecipientFragment;
import com.aldania.core.managers.ContactLoaderManager;
import com.aldania.themelib.Theme;

import app.theme.ThemeUtilsKt2;
import kotlin.jvm.internal.Intrinsics;

public final class RecipientFocusChangeListener implements View.OnFocusChangeListener {

    public final RewardsSendAsGiftRecipientFragment fragment;

    public RecipientFocusChangeListener(RewardsSendAsGiftRecipientFragment rewardsSendAsGiftRecipientFragment) {
        this.fragment = rewardsSendAsGiftRecipientFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        RewardsSendAsGiftRecipientFragment this$0 = this.fragment;
        // Starts at 0 and becomes the hint color only when the unfocused branch finds an adaptive5
        // color in the theme.
        int textColor = 0;
        // recentHeaderPending is set before the permission work, so later focus gains neither
        // create a second ContactLoaderManager nor ask again. Nothing here resets it.
        if (hasFocus && !this$0.recentHeaderPending) {
            this$0.recentHeaderPending = true;
            // 0 is PackageManager.PERMISSION_GRANTED, so a granted permission creates the loader
            // at once. Otherwise a request goes out with contactsPermissionRequestCode as its
            // request code.
            if (androidx.core.content.ContextCompat.checkSelfPermission(this$0.requireContext(), "android.permission.READ_CONTACTS") == 0) {
                this$0.contactLoaderManager = new ContactLoaderManager(this$0);
            } else {
                this$0.requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, this$0.contactsPermissionRequestCode);
            }
        }
        if (hasFocus) {
            Theme theme = this$0.theme;
            Number secondaryColor;
            // A missing theme or secondary color falls back to 0, which as an ARGB color int is
            // fully transparent.
            int intValue = (theme == null || (secondaryColor = ThemeUtilsKt2.getSecondaryColor(theme)) == null) ? 0 : secondaryColor.intValue();
            FragmentRewardsSendAsGiftBinding fragmentRewardsSendAsGiftBinding = this$0.binding;
            if (fragmentRewardsSendAsGiftBinding != null) {
                fragmentRewardsSendAsGiftBinding.dividerView.setBackgroundColor(intValue);
                FragmentRewardsSendAsGiftBinding fragmentRewardsSendAsGiftBinding2 = this$0.binding;
                if (fragmentRewardsSendAsGiftBinding2 != null) {
                    // While focused the hint uses the same color as the divider.
                    fragmentRewardsSendAsGiftBinding2.hintText.setTextColor(intValue);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentRewardsSendAsGiftBinding");
                    throw null;
                }
            } else {
                // A null binding throws an uninitialized-property error, so focus events must only
                // arrive while the fragment holds its binding.
                Intrinsics.throwUninitializedPropertyAccessException("fragmentRewardsSendAsGiftBinding");
                throw null;
            }
        } else {
            Theme theme3 = this$0.theme;
            Number adaptive2Color;
            // When unfocused, the divider takes the theme's adaptive2 color and the hint takes its
            // adaptive5 color. Each falls back to 0 when the theme or the color is missing.
            int intValue2 = (theme3 == null || (adaptive2Color = ThemeUtilsKt2.getAdaptive2Color(theme3)) == null) ? 0 : adaptive2Color.intValue();
            Theme theme4 = this$0.theme;
            Number adaptive5Color;
            if (theme4 != null && (adaptive5Color = ThemeUtilsKt2.getAdaptive5Color(theme4)) != null) {
                textColor = adaptive5Color.intValue();
            }
            FragmentRewardsSendAsGiftBinding fragmentRewardsSendAsGiftBinding3 = this$0.binding;
            if (fragmentRewardsSendAsGiftBinding3 != null) {
                fragmentRewardsSendAsGiftBinding3.dividerView.setBackgroundColor(intValue2);
                FragmentRewardsSendAsGiftBinding fragmentRewardsSendAsGiftBinding4 = this$0.binding;
                if (fragmentRewardsSendAsGiftBinding4 != null) {
                    fragmentRewardsSendAsGiftBinding4.hintText.setTextColor(textColor);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fragmentRewardsSendAsGiftBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("fragmentRewardsSendAsGiftBinding");
                throw null;
            }
        }
    }
}
