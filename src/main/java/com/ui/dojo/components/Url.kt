package com.ui.dojo.components

/**
 * A [url] together with the [additionalHttpHeaders] to add to its http request headers.
 */
data class Url(
    val url: String,
    val additionalHttpHeaders: Map<String, String>,
) : ComponentHolder()
