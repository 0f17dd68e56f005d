package fraud.report;

/**
 * Outcome callback; the payload type depends on the sender.
 */
public interface ResultCallback {
    /**
     * Delivers an InitStatus together with an untyped payload object.
     */
    public void onResult(final InitStatus status, final Object data);
}
