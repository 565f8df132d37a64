package emitters

import java.io.IOException
import okhttp3.Response

/**
 * Receives the outcome of an enqueued OkHttp call that DelegatingWrapper forwards as its Callback:
 * the response (closed once onSuccess returns) or the I/O failure.
 */
interface ResultEmitter {
    fun onSuccess(response: Response)

    fun onError(e: IOException)
}
