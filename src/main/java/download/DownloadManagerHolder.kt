package download

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import app.bridge2.DependencyHolder

class DownloadManagerHolder(
    val application: Application,
    val storage: DependencyHolder,
) {
    /**
     * Resolved once, at construction; if the service is null, the cast throws.
     */
    val downloadManager: DownloadManager =
        application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    companion object
}
