package com.google.android.gms.internal.mlkit_vision_barcode

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The app's clipboard and link helpers, under the name their callers use.
 */
object W4_2 {

    /** Opens [url] in whatever app handles it (browser, dialer, mail...). */
    @JvmStatic
    fun b(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No installed app handles this link; nothing to open.
        }
    }

    /** Puts [text] on the clipboard as plain text. */
    @JvmStatic
    fun c(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }
}
