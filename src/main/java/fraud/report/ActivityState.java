package fraud.report;

/**
 * Lifecycle stages an activity can report, in their usual order.
 */
public enum ActivityState {
    ON_CREATED, ON_STARTED, ON_RESUMED, ON_PAUSED, ON_STOPPED, ON_SAVE_INSTANCE_STATE, ON_DESTROYED
}
