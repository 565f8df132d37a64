/*
 * Exposes two methods to page scripts through @JavascriptInterface: one logs and passes a card
 * holder name with the context to W4_2.c, the other invokes loadingFinished.
 */
package app.bridge

import android.content.Context
import android.webkit.JavascriptInterface
import com.google.android.gms.internal.mlkit_vision_barcode.W4_2
import kotlin.Function0 as NoArgAction
import logging2.Logger2

class WebBridge(
    @JvmField val context: Context,
    @JvmField val loadingFinished: NoArgAction<Any?>,
) {
    @JavascriptInterface
    fun copyCardName(cardHolderName: String) {
        Logger2.log("Card holder name copy clicked")
        W4_2.c(context, cardHolderName)
    }

    @JavascriptInterface
    fun onLoadingFinished() {
        loadingFinished.invoke()
    }
}
