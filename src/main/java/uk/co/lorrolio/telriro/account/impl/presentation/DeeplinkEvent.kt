/*
 * AccountAction carrying one deeplink string; as a plain class, it compares by identity.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

class DeeplinkEvent(
    val deeplink: String,
) : AccountAction
