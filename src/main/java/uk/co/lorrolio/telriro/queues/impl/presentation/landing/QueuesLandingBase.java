/*
 * Declares an empty abstract base type with no members.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.landing;

public abstract class QueuesLandingBase {
}
