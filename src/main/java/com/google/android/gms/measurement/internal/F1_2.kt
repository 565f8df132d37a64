package com.google.android.gms.measurement.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData

/**
 * A broadcast receiver shared by several owners, told apart by [kind]: kind 3 is the
 * connectivity-change receiver of NetworkStateLiveData, which re-reads the network state.
 */
class F1_2(private val owner: Any, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            3 -> NetworkStateLiveData.updateNetworkState(owner as NetworkStateLiveData)
        }
    }
}
