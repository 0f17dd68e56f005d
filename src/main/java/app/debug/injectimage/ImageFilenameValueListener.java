/*
 * Reacts to a NumberPicker value change by building two filenames from the pickerContent entry at
 * the new index and writing them into the fragment's front and back filename fields.
 */
package app.debug.injectimage;

import android.widget.EditText;
import android.widget.NumberPicker;

import com.aldania.amazon.flex.R;
import com.aldania.core.debug.injectimage.DebugInjectImageFragment;

import kotlin.jvm.internal.Intrinsics;

/*fills the front and back filenames from the picked entry*/
public final class ImageFilenameValueListener implements NumberPicker.OnValueChangeListener {

    public final DebugInjectImageFragment fragment;

    /**
     * Indexed by the picker's value, so the picker's range must stay within 0 to length minus 1,
     * or the lookup throws ArrayIndexOutOfBoundsException.
     */
    public final String[] pickerContent;

    public ImageFilenameValueListener(DebugInjectImageFragment fragment, String[] pickerContent){
        this.fragment = fragment;
        this.pickerContent = pickerContent;
    }
    @Override
    public final void onValueChange(NumberPicker numberPicker, int i, int newVal) {
        DebugInjectImageFragment this$0 = fragment;
        // Example: for an entry "set1_", the fields become "set1_front.jpg" and "set1_back.jpg".
        // The previous value i is not read.
        String[] pickerContents = pickerContent;
        ((EditText)this$0.requireView().findViewById(R.id.front_image_filename_txt)).setText(Intrinsics.stringPlus(pickerContents[newVal],"front.jpg"));
        ((EditText)this$0.requireView().findViewById(R.id.back_image_filename_txt)).setText(Intrinsics.stringPlus(pickerContents[newVal],"back.jpg"));
    }
}
