/*
 * Delegates a click to the fragment's pickImage method and ignores the clicked view.
 */
package app.debug.injectimage;

import android.view.View;

import com.aldania.core.debug.injectimage.DebugInjectImageFragment;

public final class FirstActionClickListener implements View.OnClickListener {

    /**
     * Fragment that receives the call; it must be set, since onClick dereferences it.
     */
    public final DebugInjectImageFragment fragment;

    public FirstActionClickListener(DebugInjectImageFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        DebugInjectImageFragment this$0 = fragment;
        this$0.pickImage();
    }
}
