/*
 * Defines an empty public class with no members of its own.
 */
package app.trigger.model;

public class Placeholder {
}
