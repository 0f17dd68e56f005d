package co.lorbemex.android;

/** Where the support SDK keeps its settings; the tasks that use one cast it to its kind. */
public interface PreferenceStore {
}
