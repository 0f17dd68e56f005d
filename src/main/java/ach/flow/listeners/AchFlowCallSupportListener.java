/*
 * Opens the system dialer with a fixed support number prefilled when a view is clicked. The
 * activity is started from the static application instance rather than from the clicked view's
 * context.
 */
package ach.flow.listeners;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.aldania.core.app.GDApplication;
import com.aldania.core.features.ach.viewmodel.AchFlowViewModel;

public final class AchFlowCallSupportListener implements View.OnClickListener {
    public final AchFlowViewModel viewModel;

    public AchFlowCallSupportListener(AchFlowViewModel achFlowViewModel) {
        this.viewModel = achFlowViewModel;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "5550100100"));
        intent.setFlags(268435456);
        Application application = GDApplication.instance;
        // If the static application instance is not yet set, the click does nothing.
        if (application != null) {
            application.startActivity(intent);
        }
    }
}
