/*
 * Callback type that receives a collection of string ids in one accept call.
 */
package app.trigger.model;

import java.util.Collection;

public interface IdsConsumer  {
    void accept(final Collection<String> ids);
}
