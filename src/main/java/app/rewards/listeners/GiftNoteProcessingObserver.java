/*
 * Observes a processing flag for the gift-note screen and shows or dismisses a themed progress
 * dialog. On true, it reads the regular-text font family from the fragment's theme and maps it to
 * a bundled font resource. It then reads the alert-modal background colour, with a fixed fallback,
 * and passes both with the processing string to showProgressDialog. On false, it dismisses the
 * dialog.
 */
package app.rewards.listeners;

import androidx.lifecycle.Observer;

import com.aldania.core.features.rewards.RewardsSendAsGiftNoteFragment;
import com.aldania.theme.ui.R;
import com.aldania.themelib.Theme;
import com.aldania.themelib.model.ThemeGlobal;
import com.aldania.themelib.model.base.Colors;
import com.aldania.themelib.model.base.Fonts;
import com.aldania.themelib.model.base.GlobalFont;

public final class GiftNoteProcessingObserver implements Observer {


    /**
     * Fragment that owns the theme read on each change and the progress dialog being shown or
     * dismissed.
     */
    public final RewardsSendAsGiftNoteFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        RewardsSendAsGiftNoteFragment fragment = this.fragment;
        // The value is auto-unboxed below, so a null posted to the observed data throws
        // NullPointerException; the source must post only true or false.
        Boolean bool = (Boolean) obj;
        if (bool) {
            Theme theme = fragment.theme;
            ThemeGlobal globalStyle;
            Fonts font;
            GlobalFont regularText;
            // Each link of the theme chain may be null; any missing link yields a null family,
            // which becomes the empty string below so the switch can hash it.
            String family = (theme == null || (globalStyle = theme.getGlobalStyle()) == null || (font = globalStyle.getFont()) == null || (regularText = font.getRegularText()) == null) ? null : regularText.getFamily();
            if (family == null) {
                family = "";
            }
            // Resolve the theme's font family name to a bundled font resource
            int fontResId;
            // The switch branches on the family name's hash and then confirms with equals, so a
            // different name that shares a hash still falls back to the regular font. For example,
            // avenir_book selects the medium face and avenir_light selects ultralight, while an
            // unknown or empty name takes the default regular font.
            switch (family.hashCode()) {
                case -1900802908:
                    if (family.equals("avenir_regular")) {
                        fontResId = R.font.avenirnext_regular;
                        break;
                    }
                    fontResId = R.font.avenirnext_regular;
                    break;
                case -1988246000:
                    if (family.equals("nasalization_light")) {
                        fontResId = R.font.nasalization_lt;
                        break;
                    }
                    fontResId = R.font.avenirnext_regular;
                    break;
                case -1858736772:
                    if (family.equals("avenir_next_heavy_italic")) {
                        fontResId = R.font.avenirnext_heavyitalic;
                        break;
                    }
                    fontResId = R.font.avenirnext_regular;
                    break;
                case -1599952259:
                    if (family.equals("avenir_bold")) {
                        fontResId = R.font.avenirnext_bold;
                        break;
                    }
                    fontResId = R.font.avenirnext_regular;
                    break;
                case -1599952159:
                    if (family.equals("avenir_book")) {
                        fontResId = R.font.avenirnext_medium;
                        break;
                    }
                    fontResId = R.font.avenirnext_regular;
                    break;
                case -618618293:
                    if (family.equals("nasalization_bold")) {
                        fontResId = R.font.nasalization_bd;
                        break;
                    }
                    fontResId = R.font.avenirnext_regular;
                    break;
                case -618618193:
                    if (family.equals("nasalization_book")) {
                        fontResId = R.font.nasalization_bk;
                        break;
                    }
                    fontResId = R.font.avenirnext_regular;
                    break;
                case 971630539:
                    if (family.equals("avenir_ultra_light")) {
                        fontResId = R.font.avenirnext_ultralight;
                        break;
                    }
                    fontResId = R.font.avenirnext_regular;
                    break;
                case 1471961622:
                    if (family.equals("nasalization_regular")) {
                        fontResId = R.font.nasalization_rg;
                        break;
                    }
                    fontResId = R.font.avenirnext_regular;
                    break;
                case 1950139422:
                    if (family.equals("avenir_light")) {
                        fontResId = R.font.avenirnext_ultralight;
                        break;
                    }
                    fontResId = R.font.avenirnext_regular;
                    break;
                default:
                    fontResId = R.font.avenirnext_regular;
                    break;
            }
            // Fallback colour string, used whenever the theme, global style, colour set or
            // alert-modal background is absent; it is handed on without parsing.
            String defaultColor = "E65B06F1";
            Theme theme2 = fragment.theme;
            ThemeGlobal globalStyle2;
            Colors colorInfo;
            String alertModalBackground;
            // Same null-safe chain as the font lookup: the first missing link switches to the
            // fallback colour.
            String backgroundColor = (theme2 == null || (globalStyle2 = theme2.getGlobalStyle()) == null || (colorInfo = globalStyle2.getColor()) == null || (alertModalBackground = colorInfo.getAlertModalBackground()) == null) ? defaultColor : alertModalBackground;
            Theme theme3 = fragment.theme;
            ThemeGlobal globalStyle3;
            Colors colorInfo2;
            String alertModalBackground2;
            // The final argument repeats the same background lookup, so both colour arguments
            // carry the same value for a given theme.
            fragment.showProgressDialog(com.aldania.amazon.flex.R.string.processing, false, fontResId, backgroundColor, (theme3 == null || (globalStyle3 = theme3.getGlobalStyle()) == null || (colorInfo2 = globalStyle3.getColor()) == null || (alertModalBackground2 = colorInfo2.getAlertModalBackground()) == null) ? defaultColor : alertModalBackground2);
            return;
        }
        // A false value dismisses the dialog that an earlier true showed.
        fragment.dismissProgressDialog();
    }

    public GiftNoteProcessingObserver(RewardsSendAsGiftNoteFragment rewardsSendAsGiftNoteFragment) {
        this.fragment = rewardsSendAsGiftNoteFragment;
    }
}
