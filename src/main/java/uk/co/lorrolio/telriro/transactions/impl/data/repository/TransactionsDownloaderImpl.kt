/*
 * Turns a transaction search into a CSV file on the device. downloadCsvGraphQL sends the export
 * mutation, reads the signed URL from the response and passes it to createDownload, which saves
 * the file under a name taken from that URL. createDownload returns a cold Completable, so nothing
 * is fetched until downloadCsvGraphQL awaits it. A failure in either step ends as Results.error.
 */
package uk.co.lorrolio.telriro.transactions.impl.data.repository

import android.net.Uri
import android.os.Build
import app.constants.Results
import app.bridge2.DependencyHolder
import app.download.DownloadParams
import app.funding.ExportCsvSignedData
import app.funding.ExportCsvSignedMutation
import app.interop.CompatibilityAdapter
import app.payment.ParamsTransactions
import com.apollographql.apollo3.ApolloClient
import download.DownloadManagerHolder
import download.DownloadTask
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.await
import logging2.Logger2
import okhttp3.Request
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.common.extensions.safeExecuteMutation

class TransactionsDownloaderImpl(
        dependencyHolder: DependencyHolder,
        private val apolloClient: ApolloClient,
        private val downloadManager: DownloadManagerHolder,
        converter: CompatibilityAdapter
) {

    fun createDownload(uri: Uri): Completable {
        // lastPathSegment leaves out the query, so a path ending in /exports/abc.csv with a
        // signature query gives abc.csv; a URI with no path segment falls back to
        // transactions.csv.
        val fileName = uri.lastPathSegment?.split("/")?.last() ?: "transactions.csv"
        val url = uri.toString()
        val downloadParams = DownloadParams(
                url = url,
                restrictedToHosts = emptyList(),
                headers = emptyList(),
                outputPath = fileName.run { ifEmpty { "transactions.csv" } }
        )
        // From API 29 (Android 10) the file is fetched here and written through the MediaStore.
        // Older versions hand the URL to a DownloadTask instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val httpClient = downloadManager.httpClient
            val request = Request.Builder()
                    .url(url)
                    .build()
            // fromCallable defers the HTTP call until subscription. No scheduler is set here, so
            // the call runs on whichever thread subscribes, and its response is passed straight to
            // saveToMediaStore.
            Single
                    .fromCallable { httpClient.execute(request) }
                    .flatMapCompletable { response -> downloadManager.saveToMediaStore(downloadParams, response) }
        } else {
            val downloadUrl = Uri.parse(url).buildUpon()
                    .apply {
                        for ((name, value) in emptyList<Pair<String, String>>()) {
                            appendQueryParameter(name, value)
                        }
                    }
                    .build()

            val downloadTask = DownloadTask(downloadManager,
                    downloadUrl,
                    downloadParams)

            // The DownloadTask runs as the Completable's action when it is subscribed, so an
            // exception it throws becomes the Completable's error.
            Completable.fromAction(downloadTask)
        }
    }

    suspend fun downloadCsvGraphQL(params: ParamsTransactions): Results<Unit> {
        return try {
            Logger2.d("Csv GraphQL: $params")

            val downloadAsFile = ExportCsvSignedMutation(CompatibilityAdapter.toTransactionQuery(params))

            // Any null along this chain ends in an IllegalStateException, and the catch below
            // reports it as Results.error.
            val data = (apolloClient
                    .mutation(downloadAsFile)
                    .safeExecuteMutation()
                    .getOrNull() as ExportCsvSignedData?)
                    ?.exportCsvSigned
                    ?.content
                    ?.url ?: throw IllegalStateException("Null response")

            val uri = Uri.parse(data)
            // await suspends until the download Completable finishes and rethrows its error, so a
            // failed fetch or save also becomes Results.error.
            createDownload(uri).await()

            Results.success(Unit)
        } catch (e: Exception) {
            Results.error(e)
        }
    }
}
