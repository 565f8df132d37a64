/*
 * Lets one object stand in for several single-method interfaces, with kind, fixed at construction,
 * choosing a branch inside apply, c, d and create. Each switch ends in a default branch, so an
 * unmatched kind takes that default rather than failing. The other overrides act the same for
 * every kind.
 */
package dispatch

import payload.EventPayload

import navigation.NavigationHandler
import navigation.DeeplinkValidator

import details.ApplicationDetailsViewModel

import deeplink.GenerateDeeplinkInteractor

import priority.PriorityMapping

import spans.TextSpan

import mapping.ValueMapping

import startup.StartupToken

import v4.FailureListener

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.view.View

import androidx.camera.camera2.internal.Y_2
import androidx.compose.animation.core.w_2
import androidx.compose.ui.graphics.colorspace.i_2
import androidx.compose.ui.text.G_2
import androidx.compose.ui.text.input.J_2
import androidx.compose.ui.text.input.L_2
import androidx.compose.ui.text.input.t_2
import androidx.core.view.v
import androidx.core.view.y0_2

import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.perf.FirebasePerfRegistrar

import java.nio.charset.Charset

/**
 * Implements many single-method interfaces at once; [kind] selects which behaviour each method has.
 */
class CompatDispatcher(@JvmField val kind: Int) : NavigationHandler, FailureListener, v, DeeplinkValidator,
    GenerateDeeplinkInteractor, w_2, i_2, ValueMapping, G_2, L_2 {

    /**
     * A startup token gives kind 8, which reaches the default branch of every switch.
     */
    constructor(token: StartupToken) : this(8)

    override fun a(f: Float): Float {
        return f
    }

    /**
     * The argument's expected type depends on kind: an EventPayload for 6, an SQLiteDatabase for
     * 16, a Cursor otherwise; a mismatch throws ClassCastException.
     */
    override fun apply(o: Any?): Any? {
        return when (kind) {
            6 -> PayloadEncoding.ENCODER.encode(o as EventPayload).toByteArray(Charset.forName("UTF-8"))
            16 -> {
                // Joining with events means only contexts that have at least one event appear, and
                // distinct keeps each such context once.
                val cursor = (o as SQLiteDatabase).rawQuery(
                    "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                    arrayOf<String>()
                )
                val list = ArrayList<Any?>()
                try {
                    while (cursor.moveToNext()) {
                        val builder = ApplicationDetailsViewModel.builder()
                        builder.L(cursor.getString(1))
                        builder.d = PriorityMapping.fromValue(cursor.getInt(2))
                        val extras = cursor.getString(3)
                        // Extras may be null in the table; otherwise they are held as Base64 text
                        // and decoded with default flags.
                        builder.b = if (extras == null) null else Base64.decode(extras, 0)
                        list.add(builder.j())
                    }
                } finally {
                    // Closing in finally releases the cursor even when decoding or building a row
                    // throws.
                    cursor.close()
                }
                list
            }
            else -> (o as Cursor).count > 0
        }
    }

    override fun onFailure(e: Exception) {}

    /**
     * With kind 25 the spans only need to overlap; every other kind asks whether second contains
     * the position of first, so argument order matters.
     */
    override fun c(first: TextSpan, second: TextSpan): Boolean {
        return when (kind) {
            25 -> first.overlaps(second)
            else -> second.containsPosition(first.position())
        }
    }

    override fun d(d: Double): Double {
        return when (kind) {
            // sRGB encoding: linear to gamma-encoded
            21 -> {
                var absolute = if (d < 0.0) -d else d
                val divisor: Double
                // The threshold splits a linear segment for small magnitudes from a power curve;
                // working on the absolute value and restoring the sign with copySign mirrors
                // negatives, e.g. -0.5 maps to minus the result for 0.5.
                if (absolute >= 0.0031308049535603718) {
                    absolute = Math.pow(absolute, 0.4166666666666667) - 0.05213270142180095
                    divisor = 0.9478672985781991
                } else {
                    divisor = 0.07739938080495357
                }
                Math.copySign(absolute / divisor, d)
            }
            // sRGB decoding: gamma-encoded to linear
            22 -> {
                // Same sign handling as kind 21, with the linear segment used below the threshold.
                val absolute = if (d < 0.0) -d else d
                Math.copySign(
                    if (absolute >= 0.04045) Math.pow(0.9478672985781991 * absolute + 0.05213270142180095, 2.4)
                    else absolute * 0.07739938080495357,
                    d
                )
            }
            else -> d
        }
    }

    override fun filter(text: androidx.compose.ui.text.g): J_2 {
        return J_2(text, t_2.a)
    }

    override fun create(container: Y_2): Any? {
        return when (kind) {
            9 -> TransportRegistrar.c(container)
            10 -> TransportRegistrar.b(container)
            11 -> TransportRegistrar.a(container)
            15 -> FirebaseInstallationsRegistrar.a(container)
            else -> FirebasePerfRegistrar.a(container)
        }
    }

    // Pads the view by the insets of type mask 139 and consumes them.
    override fun j(insets: y0_2, v: View): y0_2 {
        val edges = insets.a.g(139)
        v.setPadding(edges.left, edges.top, edges.right, edges.bottom)
        return y0_2.b
    }
}
