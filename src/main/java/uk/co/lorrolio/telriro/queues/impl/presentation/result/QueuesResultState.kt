/*
 * Screen state; a null isSuccess makes the result screen show no content.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.result

data class QueuesResultState(
    val isSuccess: Boolean?,
    val isLoading: Boolean,
)
