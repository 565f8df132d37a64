/*
 * Base for routes, storing the fieldNames string handed up by a subclass such as
 * ApplicationDetailsRoute, alongside a shared companion instance.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.landing;

public abstract class QueuesRoute {
    public static final QueuesRouteCompanion Companion = new QueuesRouteCompanion();
    public final String fieldNames;

    public QueuesRoute(String fieldNames) {
        this.fieldNames = fieldNames;
    }
}
