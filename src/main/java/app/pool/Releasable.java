/*
 * Lets a pooled object detect a second release. TrackingPool sets released on release and clears
 * it on acquire, and release() throws IllegalStateException while the flag is set.
 */
package app.pool;

public abstract class Releasable {
    public static class ReleasableImpl extends Releasable {
        /**
         * Volatile, so a flag written on one thread is seen by the next acquire or release on
         * another.
         */
        public volatile boolean released;

        public ReleasableImpl() {
            super();
        }

        @Override
        public void release() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }
    }

    public abstract void release();

    private Releasable() {
    }
}
