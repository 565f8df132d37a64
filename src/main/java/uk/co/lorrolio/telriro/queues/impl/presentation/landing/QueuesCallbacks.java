/*
 * Declares an empty interface with no methods to implement.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.landing;

public interface QueuesCallbacks {
}
