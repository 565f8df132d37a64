package app.walletclient

import android.os.Bundle

/** The connected wallet client: the extras every request carries and the bound service. */
interface WalletClient {
    fun getServiceBundle(): Bundle

    fun getService(): Any?
}
