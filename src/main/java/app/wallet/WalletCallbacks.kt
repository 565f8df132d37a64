package app.wallet

import android.os.Binder
import android.os.Bundle
import app.metadata.types.TaskCompletionSource
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status

/** The wallet client as a ready-to-pay check uses it (see [app.walletclient.WalletClient]). */
typealias WalletClient = app.walletclient.WalletClient

/** The wallet service's binder. */
typealias OwServiceProxy = app.walletclient.OwServiceProxy

/** The extras every wallet request carries. */
fun WalletClient.buildRequestBundle(): Bundle = getServiceBundle()

/**
 * The callback binder of a ready-to-pay check ([kind] 1): the service's answer completes
 * [completionSource] with whether the user can pay, or with the status's error.
 */
class WalletCallbacks(@JvmField val completionSource: TaskCompletionSource, @JvmField val kind: Int) : Binder() {
    fun onIsReadyToPay(status: Status, isReadyToPay: Boolean) {
        if (status.isSuccess) {
            completionSource.trySetResult(isReadyToPay)
        } else {
            completionSource.trySetException(ApiException(status))
        }
    }
}
