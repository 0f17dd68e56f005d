package mc.sdk.core;

import java.util.Locale;

/**
 * An executable task given a human-readable name.
 */
public abstract class NamedRunnable implements Runnable {

    public final String threadName;

    /**
     * Constructor.
     *
     * @param format A name format to use to identify the thread back to the job that is performed
     * @param args   Name arguments
     */
    public NamedRunnable(String format, Object... args) {
        // Locale.US keeps number formatting in names independent of the device locale. A bad
        // format throws here, at construction.
        this.threadName = "mcsdk_" + String.format(Locale.US, format, args);
    }

    /**
     * Executes the job
     */
    public abstract void execute();

    /**
     * The finally block restores the thread's previous name even if execute throws, so pooled
     * threads don't keep the task's name.
     */
    @Override
    public final void run() {
        String oldThreadName = Thread.currentThread().getName();
        Thread.currentThread().setName(threadName);
        try {
            execute();
        } finally {
            Thread.currentThread().setName(oldThreadName);
        }
    }
}
