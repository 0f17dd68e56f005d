package app.deeplink;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.domains.base.ProgressType;
import com.aldania.core.features.BaseViewModelFragment;
import com.aldania.core.features.ShowProgressHandler;

public final class ProgressObserver implements Observer {
    public final BaseViewModelFragment fragment;

    public ProgressObserver(BaseViewModelFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Shows the progress dialog with the text for the given progress type, or hides it once
     * all pending progress requests are done.
     * @param val - ProgressType Value
     */
    @Override
    public final void onChanged(Object val) {
        ProgressType it = (ProgressType)val;
        final BaseViewModelFragment fragment = this.fragment;

        // A negative count, e.g. after more hides than shows, is clamped to zero before use.
        if ( fragment.getProgressCount() < 0 ) fragment.setProgressCount(0);
        ShowProgressHandler showProgressHandlerOBJ = new ShowProgressHandler(fragment);
        int i = 0;
        if ( it == null ) {
            i = -1;
        }
        else {
            // The case numbers are the enum ordinals: HIDE 1, SHOW_BLANK 2, SHOW_PROCESSING 3,
            // SHOW_LOADING 4. NONE (0) and a null type (-1) do nothing.
            i = it.ordinal();
        }
        switch (i)
        {
            case -1:
            default:
                break;

            case 4:
                showProgressHandlerOBJ.invoke(R.string.loading);
                break;

            case 3:
                showProgressHandlerOBJ.invoke(R.string.processing);
                break;

            case 2:
                showProgressHandlerOBJ.invoke(R.string.blank);
                break;

            // Decrements the pending count. The dialog closes only below 1, e.g. 2 -> 1 keeps it
            // showing and 1 -> 0 dismisses it.
            case 1:
                BaseViewModelFragment baseviewmodelfragment = fragment;
                int j = baseviewmodelfragment.getProgressCount();
                j--;
                baseviewmodelfragment.setProgressCount(j);
                if ( j < 1)
                   fragment.dismissProgressDialog();
                break;
        }

    }
}
