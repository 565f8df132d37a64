/*
 * Runs one download as a blocking step in one of two modes fixed by the constructor used. A Uri is
 * handed to the system DownloadManager, which fetches it into the public Downloads folder. An
 * OkHttp Response instead has its body written through MediaStore into Downloads, after which a
 * notification opens the file. DownloadManagerHolder supplies the Application and the
 * DownloadManager, and its saveToMediaStore wraps the Response form in a Completable so the work
 * runs on subscription. Failures leave run as thrown exceptions.
 */
package download

import actions.ThrowingRunnable
import android.Manifest
import android.app.DownloadManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.download.DownloadParams
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2
import java.security.SecureRandom
import okhttp3.Response
import okio.BufferedSink
import okio.buffer
import okio.sink
import permissions.PermissionCompat
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.data.repository.downloads.DownloadException

/**
 * MediaStore.Downloads and IS_PENDING, both used by the Response mode, exist only from API 29.
 */
@RequiresApi(Build.VERSION_CODES.Q)
class DownloadTask private constructor(
    private val mode: Int,
    private val source: Any,
    private val holder: DownloadManagerHolder,
    private val downloadInfo: DownloadParams,
) : ThrowingRunnable {

    /**
     * The Response form sets mode 1.
     */
    constructor(
        source: Response,
        holder: DownloadManagerHolder,
        downloadInfo: DownloadParams,
    ) : this(1, source, holder, downloadInfo)

    /**
     * The Uri form sets mode 0.
     */
    constructor(
        holder: DownloadManagerHolder,
        source: Uri,
        downloadInfo: DownloadParams,
    ) : this(0, source, holder, downloadInfo)

    override fun run() {
        // Mode 0 means a Uri; any other mode takes the Response path.
        when (mode) {
            0 -> holder.downloadManager.enqueue(
                DownloadManager.Request(source as Uri)
                    .apply {
                        // Restricts the download to mobile and Wi-Fi networks.
                        setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                        // The system notification shows while downloading and stays after
                        // completion.
                        setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

                        val fileName: String = downloadInfo.fileName
                        setTitle(fileName)
                        // a non-empty header list is rejected
                        val headers = downloadInfo.headers.iterator()
                        if (headers.hasNext()) {
                            // The throw happens inside apply, before enqueue, so nothing is
                            // queued.
                            throw z0_2.g(headers)
                        }
                        setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                    }
            )
            else -> {
                source as Response
                // A response outside the 2xx range skips all writing and throws DownloadException
                // at the end.
                if (source.isSuccessful) {
                    val contentValues = ContentValues().apply {
                        //allows us to choose the name of the file
                        put(MediaStore.MediaColumns.DISPLAY_NAME, downloadInfo.fileName)
                        // The MIME type is fixed to CSV whatever the file name says.
                        put(MediaStore.MediaColumns.MIME_TYPE, "text/csv")
                        // IS_PENDING = 1 keeps the entry hidden from other apps until it is
                        // cleared in the update after the write.
                        put(MediaStore.MediaColumns.IS_PENDING, 1)
                    }
                    val contentResolver: ContentResolver = holder.application.contentResolver
                    val uri: Uri? = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                    // A failed insert throws before any file entry exists, so there is nothing to
                    // clean up.
                    if (uri == null) {
                        throw DownloadException()
                    }
                    try {
                        contentResolver.openOutputStream(uri)
                            ?.use { outputStream ->
                                val bufferedSink: BufferedSink = outputStream.sink().buffer()
                                // A response with no body leaves an empty file.
                                source.body?.source()?.let { bufferedSink.writeAll(it) }
                                // Closing the buffered sink flushes its buffered bytes before use
                                // closes the underlying stream; without it the tail of the file
                                // could be lost.
                                bufferedSink.close()
                            }
                    } catch (e: Exception) {
                        // The half-written entry is removed before the original exception is
                        // rethrown.
                        contentResolver.delete(uri, null, null)
                        throw e
                    }
                    // Reuses the same ContentValues with only IS_PENDING set to 0, which publishes
                    // the finished file.
                    contentValues.clear()
                    contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    contentResolver.update(uri, contentValues, null, null)

                    val mNotificationId = "1"
                    val name = "Acme Channel"

                    val importance = NotificationManager.IMPORTANCE_DEFAULT
                    // The channel is created on every run under the same id, so all downloads
                    // share one channel.
                    val mChannel = NotificationChannel(mNotificationId, name, importance)
                    val notificationManager = holder.application
                        .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.createNotificationChannel(mChannel)

                    val fileIntent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(uri,"text/csv")
                        // NEW_TASK is needed because the activity starts from the application
                        // context; the read grant lets the viewing app open the content Uri.
                        setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    // An explicit mutability flag such as FLAG_IMMUTABLE is required when
                    // targeting Android 12 and later.
                    val pendingIntent: PendingIntent = PendingIntent
                        .getActivity(
                            holder.application,
                            0, fileIntent,
                            PendingIntent.FLAG_IMMUTABLE
                        )

                    val mBuilder = NotificationCompat.Builder(holder.application, mNotificationId)
                        .setSmallIcon(R.drawable.ic_download_24_px)
                        .setContentTitle(downloadInfo.fileName)
                        .setContentText("Download Complete.")
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setAutoCancel(true)
                        .setColor(
                            holder.application
                                .getColor(R.color.background_push_notification)
                        )
                        .setContentIntent(pendingIntent)

                    // Without POST_NOTIFICATIONS, no notification is posted, but the file is still
                    // published above.
                    if (PermissionCompat.checkSelfPermission(holder.application, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)
                        NotificationManagerCompat.from(holder.application)
                            .also {
                                val id: String
                                // Builds a seven-character id from seven uniform picks among the
                                // characters of this string.
                                val source1 = "1234567890".toCharArray()
                                val result = StringBuilder()
                                with(SecureRandom()) {
                                    val range = 0 until 7

                                    for (i in range) {
                                        val nextInt = nextInt(source1.size)
                                        result.append(source1[nextInt])
                                    }
                                    id = result.toString()
                                }

                                // For example "0048213" parses to 48213; seven characters stay
                                // below Int's maximum, so the parse cannot overflow, and a fresh
                                // id keeps earlier download notifications from being replaced.
                                val notificationId = id.toInt()
                                it.notify(notificationId, mBuilder.build())
                            }
                } else {
                    // Also reached for redirects and error codes; the caller sees only
                    // DownloadException.
                    throw DownloadException()
                }
            }
        }
    }
}
