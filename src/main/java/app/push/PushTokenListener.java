/*
 * Receives the completion of a Firebase instance-ID task and, on success, saves the returned token
 * as a string in the static GDApplication.pushToken. One shared instance is used, because the
 * listener holds no state.
 */
package app.push;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import com.aldania.core.app.GDApplication;

import kotlin.jvm.internal.Intrinsics;

public final class PushTokenListener implements OnCompleteListener {

    public static final PushTokenListener instance = new PushTokenListener();

    @Override
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed or cancelled task is ignored, so any token stored earlier stays in place.
        if (task.isSuccessful()) {
            InstanceIdResult instanceIdResult = (InstanceIdResult) task.getResult();
            // A missing result or token is stored as the text "null"
            String token = String.valueOf(instanceIdResult == null ? null : instanceIdResult.getToken());
            Intrinsics.checkNotNullParameter(token, "<set-?>");
            GDApplication.pushToken = token;
            String message = Intrinsics.stringPlus("firebase push token:  ", token);
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }
}
