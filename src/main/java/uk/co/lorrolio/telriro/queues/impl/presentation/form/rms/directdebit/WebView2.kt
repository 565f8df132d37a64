/*
 * Direct debit effect holding a URL, emitted by goCardlessPrivacyClick.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit

internal data class WebView(
    val url: String
) : DirectDebitEffect()
