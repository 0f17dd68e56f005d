package co.lorbemex.android;

/** Two use cases run together; their callback gets both responses with their completion flags. */
public interface CombinedUseCase {
    interface Callback {
        void onComplete(Object response, boolean isCompleted1, Object response2, boolean isCompleted2);
    }
}
