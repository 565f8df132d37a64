package com.google.android.gms.internal.mlkit_vision_barcode

import android.app.Activity
import android.content.ActivityNotFoundException
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent

/** App link helpers; b() is the applink of the team members list, a() opens a web page in a custom tab. */
object u5_2 {
    @JvmStatic
    fun b(): Uri = Uri.parse("dojo://applink/teams")

    /**
     * Opens [url] in a custom tab of the browser that supports them; when no such browser is
     * installed (or it cannot be started, or there is no url) [fallback] runs instead.
     */
    @JvmStatic
    fun a(customTabsIntent: CustomTabsIntent, activity: Activity, url: String?, fallback: () -> Any?) {
        if (url.isNullOrEmpty()) {
            fallback()
            return
        }
        val packageName = CustomTabsClient.getPackageName(activity, null)
        if (packageName == null) {
            fallback()
            return
        }
        customTabsIntent.intent.setPackage(packageName)
        try {
            customTabsIntent.launchUrl(activity, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            fallback()
        }
    }
}
