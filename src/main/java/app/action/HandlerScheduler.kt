@file:Suppress("INVISIBLE_REFERENCE")

package app.action

import android.os.Handler
import kotlinx.coroutines.android.HandlerContext

/*
 * The Handler behind kotlinx-coroutines' Android main dispatcher, which the library keeps private:
 * DispatchLambda kind 0 (the library's cancellation callback of a delayed resume) removes the
 * posted block from it.
 */
private val handlerField = HandlerContext::class.java.getDeclaredField("handler").apply { isAccessible = true }

internal val HandlerContext.handler: Handler
    get() = handlerField.get(this) as Handler
