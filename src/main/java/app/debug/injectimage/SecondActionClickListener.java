/*
 * Delegates a click to the fragment's readFilenames method, leaving the filename fields as they
 * are.
 */
package app.debug.injectimage;

import android.view.View;

import com.aldania.core.debug.injectimage.DebugInjectImageFragment;

public final class SecondActionClickListener implements View.OnClickListener {

    public final DebugInjectImageFragment fragment;

    public SecondActionClickListener(DebugInjectImageFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
        DebugInjectImageFragment this$0 = fragment;
        // Unlike the clearing listener, this reads the fields with their current contents.
        this$0.readFilenames();
    }
}
