package co.lorbemex.android;

/**
 * One step of the support SDK's logic: it gets its request values in {@link #execute} and reports
 * through {@link #callback}, which the {@link UseCaseHandler} sets before running it.
 */
public abstract class UseCase {

    public UseCaseCallback callback;

    public abstract void execute(RequestValues requestValues);

    /** What a use case is asked with. */
    public interface RequestValues {
    }

    /** What a use case answers with. */
    public interface ResponseValue {
    }

    /** Receives a use case's answer, or its failure. */
    public interface UseCaseCallback<R> {
        void onSuccess(R response);

        void onError();
    }
}
