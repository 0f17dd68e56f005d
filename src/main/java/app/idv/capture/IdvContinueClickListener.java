package app.idv.capture;

import android.view.View;

import com.aldania.core.domains.UserProfileViewModel;
import com.aldania.core.features.BaseDetailFragment;
import com.aldania.core.features.idv.IdVerificationFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Submits the documents on continue, loading the user profile first when no id is known.
 */
public final /* synthetic */ class IdvContinueClickListener implements View.OnClickListener {
    public final IdVerificationFragment fragment;

    public /* synthetic */ IdvContinueClickListener(IdVerificationFragment idVerificationFragment) {
        this.fragment = idVerificationFragment;
    }

    @Override
    public final void onClick(View view) {
        IdVerificationFragment fragment = this.fragment;
        UserProfileViewModel userProfileViewModel = fragment.userProfileViewModel;
        String userId = userProfileViewModel.getAccountIdData().getValue();
        // A null id and an empty id are treated the same way.
        if (userId == null || Intrinsics.areEqual(userId, "")) {
            // no user id yet: load the profile and submit once the id arrives
            fragment.showProgressDialog(0, false, 0, null, null);
            UserProfileViewModel profileToLoad = fragment.userProfileViewModel;
            profileToLoad.getUserProfile();
            UserProfileViewModel profileToObserve = fragment.userProfileViewModel;
            // The observer is tied to the view lifecycle, so it is removed when the view is
            // destroyed.
            profileToObserve.getAccountIdData().observe(fragment.getViewLifecycleOwner(), new IdvUserIdObserver(fragment));
        } else {
            // Cannot fail here: the null case was handled above.
            Intrinsics.checkNotNull(userId);
            fragment.submitIdDocuments(userId);
        }
    }
}
