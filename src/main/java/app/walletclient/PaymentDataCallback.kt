package app.walletclient

import android.os.Binder
import android.os.Bundle
import app.metadata.types.TaskCompletionSource
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status

/**
 * The callback binder of a wallet request: its result completes [completion], with the returned
 * data on success and an [ApiException] of the status otherwise.
 */
class PaymentDataCallback(val completion: TaskCompletionSource, val kind: Int) : Binder() {

    fun onResult(status: Status, data: Bundle?) {
        if (status.isSuccess) {
            completion.trySetResult(data)
        } else {
            completion.trySetException(ApiException(status))
        }
    }
}
