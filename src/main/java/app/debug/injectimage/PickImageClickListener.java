/*
 * On click, asks the fragment for storage permission, and only when requestStoragePermission
 * returns true does it open the system picker for images in external storage.
 */
package app.debug.injectimage;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.aldania.core.debug.injectimage.DebugInjectImageFragment;

public final class PickImageClickListener implements View.OnClickListener {

    public final DebugInjectImageFragment fragment;

    public PickImageClickListener(DebugInjectImageFragment f){
        fragment = f;
    }

    @Override
    public final void onClick(View v) {
        DebugInjectImageFragment this$0 = fragment;
        /*이미지 선택*/
        boolean b = this$0.requestStoragePermission(true);
        if (b) {
            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // The chosen image comes back to the fragment's onActivityResult with request code 1,
            // which is how that result is told apart.
            this$0.startActivityForResult(intent,1);
        }
    }
}
