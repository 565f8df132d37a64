/*
 * Event carrying the contact-us URL for the fragment to open.
 */
package uk.co.lorrolio.telriro.referfriend.impl.presentation.result

internal data class OpenContactUs(val url: String)
