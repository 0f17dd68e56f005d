package co.lorbemex.android;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs use cases on a worker thread. {@link #execute} and {@link #subscribe} hand the answers to
 * the main thread; {@link #executeInBackground} hands them over on the worker thread.
 */
public class UseCaseHandler {

    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public <R> void execute(UseCase useCase, UseCase.RequestValues values, UseCase.UseCaseCallback<R> callback) {
        run(useCase, values, callback, true);
    }

    public void execute(UseCase useCase, UseCase.RequestValues values) {
        run(useCase, values, null, true);
    }

    /** Like execute; a use case that keeps reporting (a stored value that changes) reaches the callback each time. */
    public <R> void subscribe(UseCase useCase, UseCase.RequestValues values, UseCase.UseCaseCallback<R> callback) {
        run(useCase, values, callback, true);
    }

    public <R> void executeInBackground(UseCase useCase, UseCase.RequestValues values, UseCase.UseCaseCallback<R> callback) {
        run(useCase, values, callback, false);
    }

    /** Like execute, but the use case starts on the calling thread; the answer still comes on the main thread. */
    public <R> void executeImmediately(UseCase useCase, UseCase.RequestValues values, UseCase.UseCaseCallback<R> callback) {
        useCase.callback = new UseCase.UseCaseCallback<R>() {
            @Override
            public void onSuccess(R response) {
                mainHandler.post(() -> callback.onSuccess(response));
            }

            @Override
            public void onError() {
                mainHandler.post(callback::onError);
            }
        };
        useCase.execute(values);
    }

    private <R> void run(UseCase useCase, UseCase.RequestValues values, UseCase.UseCaseCallback<R> callback,
                         boolean onMainThread) {
        useCase.callback = new UseCase.UseCaseCallback<R>() {
            @Override
            public void onSuccess(R response) {
                if (callback == null) return;
                if (onMainThread) {
                    mainHandler.post(() -> callback.onSuccess(response));
                } else {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onError() {
                if (callback == null) return;
                if (onMainThread) {
                    mainHandler.post(callback::onError);
                } else {
                    callback.onError();
                }
            }
        };
        executor.execute(() -> {
            try {
                useCase.execute(values);
            } catch (RuntimeException e) {
                Logger.error(e, "Use case %s failed", useCase.getClass().getSimpleName());
                useCase.callback.onError();
            }
        });
    }
}
