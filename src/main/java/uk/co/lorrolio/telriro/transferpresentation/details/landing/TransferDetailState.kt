/*
 * Holds the screen title text and whether a load is running.
 */
package uk.co.lorrolio.telriro.transferpresentation.details.landing

data class TransferDetailState(val title: String, val isLoading: Boolean)
