/*
 * Holds the URL, query parameters, headers and file name for one download.
 */
package app.download

import com.apollographql.apollo3.api.http.HttpHeader

data class ParamsDownload(
    val url: String,
    val queryParams: List<HttpQueryParam>,
    val headers: List<HttpHeader>,
    val fileName: String
)
