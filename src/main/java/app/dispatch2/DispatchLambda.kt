/*
 * Gathers many stateless one-argument callbacks into one class, with the body chosen by kind and
 * nothing captured. Each branch first casts the argument to the type that kind expects, so a null
 * or wrong-typed argument throws unless the cast allows null. Many kinds return Unit and do
 * nothing else. Others return the argument unchanged, look up serializers for a class, fill a
 * serial descriptor builder, parse an enum from a string, set a field, or rebuild a WebViewState
 * from a map. Any kind not listed goes to the map branch.
 */
package app.dispatch2

import android.os.Bundle
import androidx.compose.ui.layout.b0_2
import androidx.compose.ui.semantics.u_2
import androidx.compose.ui.semantics.w_2
import androidx.compose.ui.text.I_2
import androidx.navigation.X_2
import androidx.navigation.m_2
import bo.app.rd
import coil.compose.h
import com.google.android.gms.internal.mlkit_vision_barcode.G0_2
import com.google.android.gms.internal.mlkit_vision_barcode.y0_2
import com.ui.dojo.components.WebContent
import com.ui.dojo.components.WebViewState
import common.ValueProvider
import java.io.File
import java.util.Locale
import json.DeferredDescriptor
import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import reflection.ClassChecks
import serializers.ClassSerializer
import uk.co.lorrolio.telriro.domain.entity.selectaccount.DorvoNexStatus

/** Single-argument callback whose body is selected by [kind]. */
class DispatchLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> with(p0 as File?) { rd.a(this) }
        // Kinds 1 to 10 and 15 only check, through the cast, that the argument is a non-null I_2.
        1 -> with(p0 as I_2) { Unit }
        2 -> with(p0 as I_2) { Unit }
        3 -> with(p0 as I_2) { Unit }
        4 -> with(p0 as I_2) { Unit }
        5 -> with(p0 as I_2) { Unit }
        6 -> with(p0 as I_2) { Unit }
        7 -> with(p0 as I_2) { Unit }
        8 -> with(p0 as I_2) { Unit }
        9 -> with(p0 as I_2) { Unit }
        10 -> with(p0 as I_2) { Unit }
        11 -> with(p0 as KClass<*>) {
                // Uses the result of y0_2.f when it is non-null. Otherwise it uses a
                // ClassSerializer if ClassChecks.canSerialize accepts the class, and null if not.
                y0_2.f(this)
                    ?: (if (ClassChecks.canSerialize(this)) ClassSerializer(this) else null)
            }
        // Same lookup as kind 11, but a non-null result is passed through G0_2.a. A null result
        // stays null.
        12 -> with(p0 as KClass<*>) {
                (y0_2.f(this) ?: (if (ClassChecks.canSerialize(this)) ClassSerializer(this) else null))
                    ?.let { G0_2.a(it) }
            }
        13 -> with(p0 as ClassSerialDescriptorBuilder) { Unit }
        // Adds five elements in a fixed order. Each gets a DeferredDescriptor built around
        // ProviderLambda kinds 13 to 17 rather than a descriptor built here.
        14 -> with(p0 as ClassSerialDescriptorBuilder) {
                element(
                    "JsonPrimitive",
                    DeferredDescriptor(ProviderLambda(13))
                )
                element(
                    "JsonNull",
                    DeferredDescriptor(ProviderLambda(14))
                )
                element(
                    "JsonLiteral",
                    DeferredDescriptor(ProviderLambda(15))
                )
                element(
                    "JsonObject",
                    DeferredDescriptor(ProviderLambda(16))
                )
                element(
                    "JsonArray",
                    DeferredDescriptor(ProviderLambda(17))
                )
                Unit
            }
        15 -> with(p0 as I_2) { Unit }
        16 -> with(p0 as b0_2) { Unit }
        // Kinds 17 to 19 return the argument unchanged after the cast.
        17 -> (p0 as Int)
        18 -> (p0 as String)
        19 -> (p0 as String)
        20 -> (p0 as String).let { optionId ->
            runCatching {
                // Upper-casing with Locale.ROOT keeps the match independent of the device locale;
                // for example, "abc" is looked up as ABC. If no constant matches, valueOf throws
                // and runCatching turns that into null.
                DorvoNexStatus.valueOf(
                    optionId.uppercase(Locale.ROOT)
                )
            }
            .getOrNull()
        }
        21 -> (p0 as ValueProvider).provide()
        22 -> {
            val m = p0 as m_2
            // Kinds 22 and 23 both set d on the argument's field a to X_2.l.
            m.a.d = X_2.l
            Unit
        }
        23 -> {
            val m = p0 as m_2
            m.a.d = X_2.l
            Unit
        }
        24 -> with(p0 as b0_2?) { Unit }
        // Returns the argument, which may be null.
        25 -> p0 as h?
        26, 28 -> {
            u_2.a(p0 as w_2)
            Unit
        }
        27 -> with(p0 as w_2) { Unit }
        else -> (p0 as Map<*, *>).run {
            WebViewState(WebContent.Initial).apply {
                pageTitle.value = get("pagetitle") as? String
                lastLoaded.value = get("lastloaded") as? String
                bundle = get("bundle") as? Bundle
            }
        }
    }
}
