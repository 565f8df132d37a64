/*
 * Wraps one function so that it can serve as several callback types. Only onSuccess reads the mode
 * a: 2 sends input to the Braze handler, and any other value goes to DojoGPayEngine.b. Apply and
 * map invoke b and cast its result.
 */
package androidx.camera.lifecycle

import com.braze.BrazeUser
import com.braze.events.IValueCallback
import com.braze.ui.UserJavascriptInterfaceBase
import com.google.common.util.concurrent.N_2
import futures.AsyncTransform
import app.metadata.types.OnSuccessListener
import mapping.Mapper
import tech.altalix.pay.sdk.card.presentation.gpay.util.DojoGPayEngine

class f_2(@JvmField val b: Function1<Any?, Any?>, @JvmField val a: Int) : OnSuccessListener, IValueCallback<Any?>, AsyncTransform, Mapper {
    override fun onSuccess(input: Any?) {
        when (a) {
            // Input that is not a BrazeUser throws ClassCastException.
            2 -> UserJavascriptInterfaceBase.Companion.a(b, input as BrazeUser)
            else -> DojoGPayEngine.b(b, input)
        }
    }

    override fun apply(input: Any?) = b.invoke(input) as N_2

    override fun map(input: Any?) = b.invoke(input) as ProcessCameraProvider
}
