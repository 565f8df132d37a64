package com.launchdarkly.sdk.android

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * An R8-merged app class (not LaunchDarkly's): the dialer navigator the activity component
 * builds over the application ([a_2]). [b] opens the phone's dialer with a number filled in;
 * nothing is dialled until the user confirms.
 */
class F_2(@JvmField val a_2: Context) {

    fun b(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
            // Started from the application context, so it needs a task of its own.
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        a_2.startActivity(intent)
    }
}
