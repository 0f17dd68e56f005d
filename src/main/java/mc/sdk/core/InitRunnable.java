/*
 * Wraps EventBus.initialize as a Runnable, so the given callback's initialization runs on
 * whichever thread executes it. While it runs, that thread carries a temporary name, and the
 * finally block restores the old name even if initialization throws.
 */
package mc.sdk.core;

import android.content.Context;

/**
 * Runs {@link EventBus#initialize(MarketingCloudConfigBase, EventBus.InitCallback)} on the init thread.
 */
public final class InitRunnable implements Runnable {

	public final Context context;
	public final MarketingCloudConfigBase config;
	public final EventBus.InitCallback callback;

	public InitRunnable(Context context, MarketingCloudConfigBase config, EventBus.InitCallback callback) {
		this.context = context;
		this.config = config;
		this.callback = callback;
	}

	@Override
	public void run() {
		String threadName = Thread.currentThread().getName();
		Thread.currentThread().setName("SFMC_init");

		try {
			Logger2.info(EventBus.TAG, "Starting init thread");
			EventBus.initialize(config, callback);
		} finally {
			// Restoring the name in finally means a pooled or reused thread never keeps the
			// temporary name after a failed initialization.
			Thread.currentThread().setName(threadName);
			Logger2.info(EventBus.TAG, "~~ MarketingCloudSdk v%s init complete ~~", "6.3.4");
		}

	}

}
