/*
 * When run, reads the modal's negative text and, if it is null, empty or whitespace only, rewrites
 * the body layout's constraints so the positive button attaches to the parent. It copies the
 * layout's current constraints, changes two sides of the positive button and applies the set back
 * to the same layout. With non-blank negative text it does nothing.
 */
package ui.listeners;

import android.widget.TextView;

import com.aldania.amazon.flex.R;
import com.aldania.core.databinding.StandardThemedModalBinding;
import com.aldania.core.theme.utils.StandardThemedModal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ModalButtonLayoutRunnable implements Runnable {
    public final StandardThemedModal modal;

    public ModalButtonLayoutRunnable(StandardThemedModal standardThemedModal) {
        this.modal = standardThemedModal;
    }

    @Override
    public final void run() {
        StandardThemedModal standardThemedModal = this.modal;
        String negativeLabel = standardThemedModal.negativeText.get();
        if (negativeLabel == null) {
            negativeLabel = "";
        }
        // Without negative text, anchor the positive button to the parent's left and start edges.
        if (StringsKt.isBlank(negativeLabel)) {
            androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
            StandardThemedModalBinding standardThemedModalBinding = standardThemedModal.binding;
            if (standardThemedModalBinding != null) {
                // clone copies every existing constraint, so applying the set later changes only
                // the two connections made below.
                constraintSet.clone(standardThemedModalBinding.bodyLayout);
                // In ConstraintSet, side 1 is LEFT, side 6 is START and id 0 is PARENT_ID, so each
                // call ties that side of the button to the same side of the parent with zero
                // margin.
                constraintSet.connect(((TextView) standardThemedModal.requireView().findViewById(R.id.dialog_positive)).getId(), 1, 0, 1, 0);
                constraintSet.connect(((TextView) standardThemedModal.requireView().findViewById(R.id.dialog_positive)).getId(), 6, 0, 6, 0);
                StandardThemedModalBinding standardThemedModalBinding2 = standardThemedModal.binding;
                if (standardThemedModalBinding2 != null) {
                    constraintSet.applyTo(standardThemedModalBinding2.bodyLayout);
                } else {
                    // A binding that has become null here throws the uninitialized-property
                    // exception naming binding; requireView above likewise throws if the modal has
                    // no view.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
