/*
 * Reloads the profile avatar whenever the observed Boolean changes; the value itself, whether
 * true, false or null, is ignored.
 */
package app.settings.listeners;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.aldania.core.features.settings.ProfileView;

public final class ProfileViewObserver implements Observer<Boolean> {

    @NonNull
    public final ProfileView profileView;

    public ProfileViewObserver(@NonNull ProfileView profileView) {
        this.profileView = profileView;
    }

    @Override
    public final void onChanged(Boolean bool) {
        ProfileView profileView = this.profileView;
        profileView.loadAvatar();
    }
}
