package download

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import app.bridge2.DependencyHolder
import app.download.DownloadParams
import io.reactivex.rxjava3.core.Completable
import okhttp3.Response

class DownloadManagerHolder(
    val application: Application,
    val storage: DependencyHolder,
) {
    /**
     * Resolved once, at construction; if the service is null, the cast throws.
     */
    val downloadManager: DownloadManager =
        application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    /** Fetches a download's file where the app writes it itself (Android 10 and later). */
    val httpClient: DownloadHttpClient = DownloadHttpClient()

    /** Writes [response]'s body to the public Downloads as [params]'s file, when subscribed. */
    fun saveToMediaStore(params: DownloadParams, response: Response): Completable =
        Completable.fromAction(DownloadTask(response, this, params))

    companion object
}
