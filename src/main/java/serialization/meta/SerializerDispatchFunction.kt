/*
 * Implements one two-argument function that runs a different body depending on an index fixed at
 * construction, so that one class covers sixteen separate bodies. Every body casts its Any?
 * arguments to the types it expects, so wrong argument types throw ClassCastException. The bodies
 * range from calls taking a class and a type list, through saving web view state and folding
 * coroutine context elements, to building permission analytics events.
 */
package serialization.meta

import android.os.Bundle
import app.analytics.events.AppliedPermissions
import app.analytics.events.ConfirmedPermissionsEvent
import app.homepage.HomeItem
import app.homepage.HomeTileItem
import app.homepage.ProductItem
import app.lambdas.CapturedListFunction
import app.location.LocationItem
import com.google.android.gms.internal.mlkit_vision_barcode.G0_2
import com.google.android.gms.internal.mlkit_vision_barcode.y0_2
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2
import com.ui.dojo.components.WebViewState
import kotlin.collections.A_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.D0_2
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.w_2

/** Several two-argument functions in one class; [index] selects the body that runs. */
class SerializerDispatchFunction(@JvmField val index: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Indices 0 to 14 have their own branch; every other value, negative included, runs the
        // else branch.
        return when (index) {
            0 -> {
                val clazz = p1 as kotlin.reflect.d_2<Any>
                val types = p2 as List<*>
                y0_2.c(
                    clazz,
                    y0_2.g(kotlinx.serialization.modules.a.a, types, true)!!,
                    CapturedListFunction(5, types)
                )
            }

            1 -> {
                val clazz = p1 as kotlin.reflect.d_2<Any>
                val types = p2 as List<*>
                val serializer = y0_2.c(
                    clazz,
                    y0_2.g(kotlinx.serialization.modules.a.a, types, true)!!,
                    CapturedListFunction(6, types)
                )

                // Unlike branch 0, a null result from y0_2.c is returned as null rather than
                // passed to G0_2.a.
                if (serializer != null) G0_2.a(serializer)
                else null
            }

            2 -> {
                val state = p2 as WebViewState
                // Without a WebView the bundle stays empty, yet all three pairs are still built.
                val savedBundle = Bundle().apply {
                    state.webView.value?.saveState(this)
                }

                A_2.h(
                    "pagetitle" to state.pageTitle.value,
                    "lastloaded" to state.url.value,
                    "bundle" to savedBundle
                )
            }

            3 -> p1 as Boolean
            // Branches 4 and 5 are identical, each adding the element to the context.
            4 -> (p1 as CoroutineContext).plus( (p2 as CoroutineContext.Element))
            5 -> (p1 as CoroutineContext).plus( (p2 as CoroutineContext.Element))
            6 -> p1 == p2
            7 -> SafeCollector.a(
                (p1 as Int),
                p2 as CoroutineContext.Element
            )

            8 -> {
                val element = p2 as CoroutineContext.Element
                // Counts D0_2 elements. A missing or non-Int p1 counts as 1 and yields 2, a count
                // of 0 returns the element itself, and any other count is incremented, e.g. 2
                // gives 3. Other elements leave p1 as is.
                if (element is D0_2) {
                    val count = p1 as? Int ?: 1
                    if (count == 0) element else count + 1
                } else {
                    p1
                }
            }

            9 -> {
                // Keeps the first D0_2 found: p1 if non-null, else p2 when it is one, else null.
                val found = p1 as D0_2?
                found ?: p2 as? D0_2
            }

            10 -> p1 as w_2

            11 -> {
                val position = p1 as Int
                // Any HomeItem other than ProductItem or HomeTileItem returns an empty string
                // straight from invoke, skipping z0_2.i.
                val type = when (p2 as HomeItem) {
                    is ProductItem -> "Product"
                    is HomeTileItem -> "Tile"
                    else -> return ""
                }
                z0_2.i(position, type)
            }

            12 -> {
                val position = p1 as Int
                val item = p2 as String
                // For example, "item" and 3 give "item3".
                item + position
            }

            13 -> (p2 as LocationItem).value

            14 -> AppliedPermissions(p1 as String, p2 as List<String>)

            else -> ConfirmedPermissionsEvent(p1 as String, p2 as List<String>)
        }
    }

}
