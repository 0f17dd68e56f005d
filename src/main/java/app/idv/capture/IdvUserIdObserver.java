/*
 * Receives the account id, closes the progress dialog and submits the ID documents for that id;
 * IdvContinueClickListener uses it as the delegate of its waiter.
 */
package app.idv.capture;

import androidx.lifecycle.Observer;

import com.aldania.core.features.idv.IdVerificationFragment;

public final class IdvUserIdObserver implements Observer {
    public final IdVerificationFragment fragment;

    public IdvUserIdObserver(IdVerificationFragment idVerificationFragment) {
        this.fragment = idVerificationFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        IdVerificationFragment fragment = this.fragment;
        String userId = (String) obj;
        // Done before the check, so an empty id still closes the dialog.
        fragment.dismissProgressDialog();
        // Only a non-empty user id is submitted; null or an empty string is ignored.
        if (userId == null || userId.isEmpty()) {
            return;
        }
        fragment.submitIdDocuments(userId);
    }
}
