/*
 * Creates two executors at construction: one runs submitted tasks one at a time in order, the
 * other runs up to two concurrently.
 */
package mc.sdk.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPools {
    public final ExecutorService singleThreadExecutor;
    public final ExecutorService fixedThreadPool;

    public ThreadPools() {
        this.singleThreadExecutor = Executors.newSingleThreadExecutor();
        this.fixedThreadPool = Executors.newFixedThreadPool(2);
    }
}
