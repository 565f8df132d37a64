/*
 * Declares an abstract base type with no members. QueuesFlowLoading extends it.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.landing;

public abstract class QueuesFlow {
}
