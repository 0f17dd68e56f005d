/*
 * On click, empties the front and back image filename fields of the inject-image debug screen,
 * then asks the fragment to read the filenames again.
 */
package app.debug.injectimage;

import android.view.View;
import android.widget.EditText;

import com.aldania.amazon.flex.R;
import com.aldania.core.debug.injectimage.DebugInjectImageFragment;

/*clean*/
public final class ClearFilenamesClickListener implements View.OnClickListener {

    public final DebugInjectImageFragment fragment;

    public ClearFilenamesClickListener(DebugInjectImageFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View v) {
        DebugInjectImageFragment this$0 = fragment;

        /*front_image_filename_txt */
        ((EditText)this$0.requireView().findViewById(R.id.front_image_filename_txt)).setText("");
        /*back_image_filename_txt */
        ((EditText)this$0.requireView().findViewById(R.id.back_image_filename_txt)).setText("");
        // Called after both fields are set to "", so readFilenames runs against the cleared fields
        // rather than the old names.
        this$0.readFilenames();
    }
}
