/*
 * Wraps an androidx Pools.Pool so that acquire falls back to a factory when the pool is empty, and
 * release runs a resetter before handing the object back. For Poolable objects it also drives the
 * released flag of their Releasable: acquire clears it and release sets it, so calling release()
 * on that Releasable while the object sits in the pool throws. getReleasable must return a
 * ReleasableImpl, or the cast fails. create builds such a pool on a SynchronizedPool with a reset
 * step that does nothing.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class ObjectPools {
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
        }
    };

    public static final class TrackingPool<T> implements Pools.Pool<T> {
        public final Factory<T> factory;
        public final Pools.Pool<T> pool;
        public final Resetter<T> resetter;

        public TrackingPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // A null from the wrapped pool means it is empty, so the factory builds a fresh
            // instance. The creation is logged only when VERBOSE (2) is enabled for the tag.
            T acquire = this.pool.acquire();
            if (acquire == null) {
                acquire = this.factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + acquire.getClass());
                }
            }
            if (acquire instanceof Poolable) {
                ((Releasable.ReleasableImpl) ((Poolable) acquire).getReleasable()).released = false;
            }
            return acquire;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((Releasable.ReleasableImpl) ((Poolable) instance).getReleasable()).released = true;
            }
            // Reset runs after the flag is set and before the object goes back, so pooled objects
            // are already reset. The return value is whatever the wrapped pool answers.
            this.resetter.reset(instance);
            return this.pool.release(instance);
        }
    }


    public interface Factory<T> {
        T create();
    }

    public interface Poolable {
        Releasable getReleasable();
    }

    public interface Resetter<T> {
        void reset(T t);
    }

    /**
     * SynchronizedPool locks every acquire and release, so one pool can be shared across threads.
     * maxPoolSize caps how many released objects it keeps.
     */
    public static <T extends Poolable> Pools.Pool<T> create(int maxPoolSize, Factory<T> factory) {
        return new TrackingPool(new Pools.SynchronizedPool(maxPoolSize), factory, NO_OP_RESETTER);
    }
}
