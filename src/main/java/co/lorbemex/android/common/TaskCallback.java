package co.lorbemex.android.common;

/**
 * The outcome of a background task: its result, or that it failed.
 */
public interface TaskCallback<T> {
    void onTaskSuccess(T result);

    void onTaskFailure();
}
