package app.errors

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status

object ApiExceptionUtil {
    /** The exception a failed Play services call ends with. */
    @JvmStatic
    fun fromStatus(status: Status): ApiException = ApiException(status)
}
