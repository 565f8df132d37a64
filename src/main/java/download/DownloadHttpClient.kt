package download

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/** Runs a download request on the calling thread and hands back the whole response. */
class DownloadHttpClient(private val client: OkHttpClient = OkHttpClient()) {
    fun execute(request: Request): Response = client.newCall(request).execute()
}
