package fraud.report;

/**
 * Outcomes delivered through ResultCallback.onResult.
 */
public enum InitStatus {
    INIT_SUCCESS,
    INIT_FAILURE,
    EVENT_QUEUED
}
