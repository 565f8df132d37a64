/*
 * Empty final class with no fields, constructors or methods declared.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.result;

public final class QueueResultHelper {
}
