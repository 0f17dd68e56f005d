package app.deeplink;

import androidx.lifecycle.Observer;

import com.aldania.amazon.flex.R;
import com.aldania.core.domains.base.ProgressType;
import com.aldania.core.features.BaseViewModelFragment;
import com.aldania.core.features.BaseViewModelFragment$onCreate$1$showProgressHandler$1;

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
        if ( fragment.progressCount < 0 ) fragment.progressCount = 0;
        BaseViewModelFragment$onCreate$1$showProgressHandler$1 showProgressHandlerOBJ = new BaseViewModelFragment$onCreate$1$showProgressHandler$1(fragment);
        int i = 0;
        if ( it == null ) {
            i = -1;
        }
        else {
            // The mapping table turns the enum ordinal into case numbers 1 to 4. A null type maps
            // to -1 and, like any unmapped value, does nothing.
            i = BaseViewModelFragment.WhenMappings.$SwitchMap$com$aldania$core$domains$base$ProgressType[it.ordinal()];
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
                int j = baseviewmodelfragment.progressCount;
                j--;
                baseviewmodelfragment.progressCount = j;
                if ( j < 1)
                   fragment.dismissProgressDialog();
                break;
        }

    }
}
