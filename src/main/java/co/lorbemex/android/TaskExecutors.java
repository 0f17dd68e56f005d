/*
 * Holds two executors: a background pool of three threads and an executor that posts work to the
 * Android main thread.
 */
package co.lorbemex.android;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TaskExecutors {

    public static TaskExecutors INSTANCE;
    public final Executor backgroundExecutor;
    public final Executor mainThreadExecutor;

    public TaskExecutors() {
        new ExecutorsInitializer();
        // At most three background tasks run at once, and any further ones wait in the pool's
        // queue.
        backgroundExecutor = Executors.newFixedThreadPool(3);
        mainThreadExecutor = new MainThreadExecutor();
    }

    public static class MainThreadExecutor implements Executor {
        public Handler handler = new Handler(Looper.getMainLooper());

        public MainThreadExecutor() {
        }

        @Override
        public void execute(Runnable runnable) {
            // post only queues the runnable on the main looper, so it runs later even when execute
            // is called from the main thread.
            handler.post(runnable);
        }
    }
}
