package com.google.android.gms.internal.mlkit_vision_common

import android.net.Uri

/** App links of the shell; role a = the account screen. */
object A4_2 {
    /** The applink of the account screen (navigation_home's account destination). */
    @JvmStatic
    fun a(): Uri = Uri.parse("dojo://applink/account")
}
