package app.trigger.model;

/**
 * Declares no methods, so implementing it adds only a type tag.
 */
public interface ConfigMarker {
}
