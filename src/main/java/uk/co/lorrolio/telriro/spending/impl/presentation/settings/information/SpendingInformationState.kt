/*
 * Immutable UI state holding only the phone number shown on the information pages.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.settings.information

internal data class SpendingInformationState(val phoneNumber: String)
