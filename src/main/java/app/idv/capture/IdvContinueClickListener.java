/*
 * Click handler that submits the ID documents at once when the profile already has an account id;
 * otherwise it shows a progress dialog, requests the profile and waits on the account-id LiveData,
 * submitting through IdvUserIdObserver once a non-empty id arrives.
 */
package app.idv.capture;

import android.view.View;

import androidx.lifecycle.Observer;

import com.aldania.core.domains.UserProfileViewModel;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.idv.IdVerificationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class IdvContinueClickListener implements View.OnClickListener {
    public final IdVerificationFragment fragment;
    /**
     * Waiter registered by the latest click that found no id, or null once it has seen a non-empty
     * id; a new click removes the old one first, so waiters don't pile up.
     */
    private Observer<String> pendingIdObserver;

    public IdvContinueClickListener(IdVerificationFragment idVerificationFragment) {
        this.fragment = idVerificationFragment;
    }

    @Override
    public final void onClick(View view) {
        IdVerificationFragment fragment = this.fragment;
        UserProfileViewModel userProfileViewModel = fragment.userProfileViewModel;
        String userId = userProfileViewModel.getAccountIdData().getValue();
        if (userId == null || Intrinsics.areEqual(userId, "")) {
            // no user id yet: load the profile and submit once the id arrives
            fragment.showProgressDialog(0, false, 0, null, null);
            UserProfileViewModel profileToLoad = fragment.userProfileViewModel;
            profileToLoad.getUserProfile();
            UserProfileViewModel profileToObserve = fragment.userProfileViewModel;
            if (pendingIdObserver != null) {
                profileToObserve.getAccountIdData().removeObserver(pendingIdObserver);
            }
            pendingIdObserver = new Observer<String>() {
                private final IdvUserIdObserver delegate = new IdvUserIdObserver(fragment);

                @Override
                public void onChanged(String id) {
                    // Null or empty values leave the waiter attached; the delegate still runs and
                    // only dismisses the dialog.
                    if (id != null && !Intrinsics.areEqual(id, "")) {
                        profileToObserve.getAccountIdData().removeObserver(this);
                        // Cleared only if no newer click has replaced it.
                        if (pendingIdObserver == this) {
                            pendingIdObserver = null;
                        }
                    }
                    delegate.onChanged(id);
                }
            };
            // Bound to the view lifecycle, so it is also dropped when the fragment's view is
            // destroyed.
            profileToObserve.getAccountIdData().observe(fragment.getViewLifecycleOwner(), pendingIdObserver);
        } else {
            Intrinsics.checkNotNull(userId);
            fragment.submitIdDocuments(userId);
        }
    }
}
