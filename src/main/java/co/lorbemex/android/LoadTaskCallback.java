/*
 * Passes a use-case outcome back to its LoadTask. On error it marks the task failed; on success it
 * stores the response as the task's result. In both cases it then notifies the given callback.
 */
package co.lorbemex.android;

public class LoadTaskCallback implements UseCase.UseCaseCallback {
    public final LoadTask owner;
    public final LoadTask.Callback callback;

    public LoadTaskCallback(LoadTask loadTask, LoadTask.Callback callback) {
        this.owner = loadTask;
        this.callback = callback;
    }

    @Override
    public void onError() {
        LoadTask.setFailed(owner, true);
        LoadTask.notifyCallback(owner, callback);
    }

    @Override
    public void onSuccess(Object responseValue) {
        UseCase.ResponseValue result = (UseCase.ResponseValue) responseValue;
        owner.result = result;
        LoadTask.notifyCallback(owner, callback);
    }
}
