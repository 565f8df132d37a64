/*
 * Declares an empty final class, the type of QueuesRoute.Companion.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.landing;

public final class QueuesRouteCompanion {
}
