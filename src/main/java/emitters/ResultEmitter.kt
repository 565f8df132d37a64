package emitters

import java.io.IOException
import okhttp3.Response

/** Receives the outcome of an HTTP call: the response, or the failure. */
interface ResultEmitter {
    fun onSuccess(response: Response)

    fun onError(e: IOException)
}
