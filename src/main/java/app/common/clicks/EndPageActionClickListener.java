/*
 * Handles the end page's main button. When the page parameters carry a button action, that
 * function is called with the end page fragment; otherwise the fragment navigates up. navigateUp
 * is skipped whenever the action runs, so the action itself decides whether the page is left.
 */
package app.common.clicks;

import android.view.View;

import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.common.CommonEndPageFragment;
import com.aldania.core.features.common.CommonEndPageParam;

import kotlin.jvm.functions.Function1;

public final class EndPageActionClickListener implements View.OnClickListener {
    public final CommonEndPageParam param;
    public final CommonEndPageFragment fragment;

    public EndPageActionClickListener(CommonEndPageParam commonEndPageParam, CommonEndPageFragment commonEndPageFragment) {
        this.param = commonEndPageParam;
        this.fragment = commonEndPageFragment;
    }

    @Override
    public final void onClick(View view) {
        CommonEndPageParam param = this.param;
        BaseDetailFragment fragment = this.fragment;
        // Without a custom action the page just closes
        if (param.getOnButtonClick() == null) {
            fragment.navigateUp();
        } else {
            ((Function1) param.getOnButtonClick()).invoke(fragment);
        }
    }
}
