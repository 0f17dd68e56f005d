/*
 * Click handler for a carousel page's skip control: it finds the activity's content pager and
 * jumps straight to page index 6 with no scroll animation.
 */
package app.prelogin.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.prelogin.PreLoginCarouselFragment;

public final class CarouselSkipListener implements View.OnClickListener {


    /**
     * Page whose host activity holds the pager; it must be attached when clicked, because
     * requireActivity throws otherwise.
     */
    public final PreLoginCarouselFragment.PageFragment pageFragment;

    @Override
    public final void onClick(View view) {
        Fragment pageFragment1 = pageFragment;
        ((ViewPager) pageFragment1.requireActivity().findViewById(R.id.content_pager)).setCurrentItem(6, false);
    }

    public CarouselSkipListener(PreLoginCarouselFragment.PageFragment pageFragment) {
        this.pageFragment = pageFragment;
    }
}
