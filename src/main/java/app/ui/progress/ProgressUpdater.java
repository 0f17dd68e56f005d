/*
 * Runnable that, when run, pushes into the progress holder a progress type captured at
 * construction; it works like ProgressHider but with the type chosen by the caller.
 */
package app.ui.progress;

import com.aldania.core.domains.base.ProgressLiveData;
import com.aldania.core.domains.base.ProgressType;

public final class ProgressUpdater implements Runnable {
    public final ProgressLiveData progressLiveData;
    public final ProgressType progressType;

    public ProgressUpdater(ProgressLiveData progressLiveData, ProgressType progressType) {
        this.progressLiveData = progressLiveData;
        this.progressType = progressType;
    }

    @Override
    public final void run() {
        ProgressLiveData progressLiveData = this.progressLiveData;
        ProgressType progressType = this.progressType;
        // The type was fixed when the runnable was created, so a delayed run publishes that value
        // and not any newer one.
        progressLiveData.setValue(progressType);
    }
}
