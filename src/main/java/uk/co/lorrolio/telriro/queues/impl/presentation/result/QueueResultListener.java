/*
 * Empty interface that declares no methods for implementers to provide.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.result;

public interface QueueResultListener {
}
