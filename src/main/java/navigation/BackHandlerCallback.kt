package navigation

import android.window.OnBackInvokedCallback

/** A back handler registered with the window's back dispatcher (API 33 and up). */
fun interface BackHandlerCallback : OnBackInvokedCallback
