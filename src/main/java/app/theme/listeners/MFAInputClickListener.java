/*
 * On click, tells the MFA input layout's finish listener that input was reset and hands it the
 * layout's EditText. Nothing happens when no finish listener is set.
 */
package app.theme.listeners;

import android.view.View;
import android.widget.EditText;

import com.aldania.baseuilib.extension.MFAInputLayout;
import kotlin.jvm.internal.Intrinsics;

public final class MFAInputClickListener implements View.OnClickListener {


    public final MFAInputLayout inputLayout;

    public MFAInputClickListener(MFAInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }

    @Override
    public final void onClick(View view) {
        MFAInputLayout inputLayout = this.inputLayout;
        if (inputLayout.inputFinishListener != null) {
            MFAInputLayout.OnInputFinishListener onInputFinishListener = inputLayout.inputFinishListener;
            EditText editText = inputLayout.editText;
            if (editText != null) {
                onInputFinishListener.onInputReset(editText);
            } else {
                // The EditText is a late-initialised property, so a click before it is assigned
                // throws instead of skipping the callback.
                Intrinsics.throwUninitializedPropertyAccessException("mEditText");
                throw null;
            }
        }
    }
}
