/*
 * Runs after each combined filter event, and its run does nothing.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

internal class FilterEventsCompletion {
    suspend fun run() {}
}
