/*
 * An internal exception type whose message is optional and may be null.
 */
package uk.co.lorrolio.telriro.data.repository.downloads

internal class DownloadException(errorMessage : String? = null) : Exception(errorMessage)
