package co.lorbemex.android;

/**
 * One use case of a pair that runs together (CombinedUseCase): it keeps the use case's answer, or
 * that it failed, and tells its callback once it has either.
 */
public class LoadTask {
    public UseCase.ResponseValue result;
    public boolean failed;

    /** Told when the task has its answer or has failed. */
    public interface Callback {
        void onLoadFinished(LoadTask task);
    }

    public static void setFailed(LoadTask task, boolean failed) {
        task.failed = failed;
    }

    public static void notifyCallback(LoadTask task, Callback callback) {
        callback.onLoadFinished(task);
    }
}
