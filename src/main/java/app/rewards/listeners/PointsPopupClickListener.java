/*
 * On click, inflates a popup card, themes it and fills it with the fragment's points balance. The
 * popup is shown as a drop-down under the clicked view, and a runnable holding the popup is
 * scheduled to run five seconds later. Each click builds a new popup.
 */
package app.rewards.listeners;

import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.aldania.amazon.flex.R;
import com.aldania.core.databinding.PopupCardBinding;
import com.aldania.core.features.rewards.RewardsProductInfoFragment;
import com.aldania.themelib.Theme;
import com.aldania.themelib.ThemeProvider;

import java.util.Arrays;

public final class PointsPopupClickListener implements View.OnClickListener {
    public final RewardsProductInfoFragment fragment;

    public PointsPopupClickListener(RewardsProductInfoFragment rewardsProductInfoFragment) {
        fragment = rewardsProductInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        final PopupWindow popup = new PopupWindow(fragment.getContext());
        LayoutInflater layoutInflater = fragment.getLayoutInflater();
        View pointsPopup = layoutInflater.inflate(R.layout.popup_card, null);
        PopupCardBinding pointsCardBinding = PopupCardBinding.bind(pointsPopup);
        pointsCardBinding.setTheme((Theme) ThemeProvider.INSTANCE.getCurrent().getValue());

        popup.setContentView(pointsCardBinding.getRoot());
        // maxPayout is formatted with grouping separators and no decimals, then put into the
        // points message; for example 12345.6 becomes "12,346" in a locale that groups with
        // commas.
        pointsCardBinding.titleText.setText(String.format(fragment.getString(R.string.you_have_rewards_points), String.format("%,.0f", Arrays.copyOf(new Object[]{Double.valueOf(fragment.maxPayout)}, 1))));

        popup.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popup.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Outside touches together with focusability let a tap elsewhere dismiss the popup; the
        // empty BitmapDrawable background is set because some platform versions need a background
        // for outside-touch dismissal.
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.showAsDropDown(view);
        // Handler() binds to the looper of the calling thread, which is the main thread for a
        // click; PopupDismissRunnable gets the popup 5000 ms later.
        new Handler().postDelayed(new PopupDismissRunnable(popup), 5000L);
    }
}
