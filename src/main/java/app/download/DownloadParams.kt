package app.download

import com.apollographql.apollo3.api.http.HttpHeader

/** The download's parameters ([ParamsDownload]) under the name the downloader and its task use. */
typealias DownloadParams = ParamsDownload

/**
 * The downloader's names for the same fields: the query parameters the URL may take
 * ([restrictedToHosts], as name to value) and the name the file is saved under ([outputPath]).
 */
fun DownloadParams(
    url: String,
    restrictedToHosts: List<Pair<String, String>>,
    headers: List<HttpHeader>,
    outputPath: String,
): DownloadParams = ParamsDownload(
    url,
    restrictedToHosts.map { (name, value) -> HttpQueryParam(name, value) },
    headers,
    outputPath,
)
