/*
 * Runnable that, when run, sets the wrapped progress holder's value to HIDE; as a Runnable, the
 * call can be posted and run later instead of at once.
 */
package app.ui.progress;

import com.aldania.core.domains.base.ProgressLiveData;
import com.aldania.core.domains.base.ProgressType;

public final class ProgressHider implements Runnable {
    public final ProgressLiveData progressLiveData;

    public ProgressHider(ProgressLiveData progressLiveData) {
        this.progressLiveData = progressLiveData;
    }

    @Override
    public final void run() {
        ProgressLiveData progressLiveData = this.progressLiveData;
        progressLiveData.setValue(ProgressType.HIDE);
    }
}
