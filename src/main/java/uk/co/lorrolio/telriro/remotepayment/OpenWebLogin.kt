/*
 * An event value holding the URL that the fragment's events observer passes on for web login.
 */
package uk.co.lorrolio.telriro.remotepayment

internal data class OpenWebLogin(
    val url: String,
)
