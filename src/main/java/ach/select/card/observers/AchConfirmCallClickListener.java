/*
 * Handles a tap on the confirm page's call control by opening the phone dialer prefilled with a
 * fixed number; onClick passes the stored fragment to onCallClicked, which starts the dial intent
 * from the application object.
 */
package ach.select.card.observers;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.aldania.core.app.GDApplication;
import com.aldania.core.features.ach.fragment.AchConfirmFragment;

public final class AchConfirmCallClickListener implements View.OnClickListener {
    public final AchConfirmFragment confirmFragment;

    public AchConfirmCallClickListener(AchConfirmFragment confirmFragment) {
        this.confirmFragment = confirmFragment;
    }

    @SuppressWarnings("WeakerAccess")
    void onCallClicked(AchConfirmFragment this$0, View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "5550100123"));
        // The intent is started from the application rather than an activity, so it needs a new
        // task; if the application instance is null the tap does nothing.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Application application = GDApplication.instance;
        if (application != null) {
            application.startActivity(intent);
        }
    }

    @Override
    public final void onClick(View view) {
        this.onCallClicked(this.confirmFragment, view);
    }
}
