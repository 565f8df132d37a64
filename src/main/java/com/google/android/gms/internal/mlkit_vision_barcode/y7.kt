package com.google.android.gms.internal.mlkit_vision_barcode

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.NavController
import logging2.Logger2

object y7 {
    /** Whether the caller runs on the main thread. */
    @JvmStatic
    fun b(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    /**
     * The fallback of a link that no custom tab could open (u5_2.a): shows the page [url] titled
     * [title] from the screen of [navController]. The graph has no in-app web page destination, so
     * the page goes to any app that views it; with none installed, nothing opens.
     */
    @JvmStatic
    fun c(navController: NavController, title: String, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .putExtra(Intent.EXTRA_TITLE, title)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            navController.context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger2.d(e)
        }
    }
}
