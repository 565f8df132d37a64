/*
 * Declares an empty abstract class with no fields or methods.
 */
package uk.co.lorrolio.telriro.queues.impl.domain;

public abstract class QueueDomain {
}
