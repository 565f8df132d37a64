/*
 * Implements four interfaces with fixed answers and also reads a measurement setting chosen by an
 * integer variant. Each constructor fixes the variant, and zza switches on it: values 17 to 27
 * each select one setting, and any other value reads a String setting. convertRecords separately
 * maps a billing invoice response to entity objects, filling in defaults for missing fields.
 */
package app.device

import android.content.Context
import android.view.GestureDetector
import android.view.ViewConfiguration
import app.compat.dispatch.DispatchCallback
import app.gesture.GestureHandler
import app.invoice.LocationInvoiceDetailEntity
import app.netcache.ShutdownHandle
import app.progress.ProgressTracker
import app.state.StateSnapshot
import app.viewmodel2.ValueSource
import billing.BillingLocationInvoices
import com.google.android.gms.internal.measurement.G3_2
import com.google.android.gms.internal.measurement.H3_2
import com.google.android.gms.internal.measurement.J3_2
import com.google.android.gms.internal.measurement.Q2_2
import com.google.android.gms.internal.measurement.R2_2
import com.google.android.gms.internal.measurement.S2
import com.google.android.gms.internal.measurement.T2_2
import com.google.android.gms.internal.measurement.U2_2
import com.google.android.gms.internal.measurement.V2_2
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.Z3_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.c3_2
import com.google.android.gms.internal.measurement.d3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.q4_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.gms.internal.measurement.s4_2
import com.google.android.gms.measurement.internal.F_2
import com.google.android.gms.measurement.internal.y_2
import org.joda.time.DateTime
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

class FlagProvider : ShutdownHandle, ProgressTracker, ValueSource, F_2 {
    /**
     * Set to the given value by the first constructor, to 3 by the second and to 1 by the third;
     * zza sends 3 and 1 to its else branch.
     */
    @JvmField
    val variant: Int

    constructor(variant: Int) {
        this.variant = variant
    }

    /**
     * The callback is never stored, and the variant is fixed at 3.
     */
    constructor(context: Context, callback: DispatchCallback) {
        variant = 3
        ViewConfiguration.get(context).getScaledTouchSlop()
        GestureDetector(context, GestureHandler(this))
    }

    constructor(source: y_2) {
        variant = 1
    }

    companion object {
        @JvmStatic
        fun defaultColor(): Long = androidx.compose.ui.graphics.y_2.b
    }

    /**
     * accepts and createState always throw IllegalStateException, so callers reaching this object
     * through those interfaces must not call them.
     */
    override fun accepts(f: Float): Boolean = throw IllegalStateException("not implemented")
    override fun isTerminated(): Boolean = true
    override fun createState(): StateSnapshot = throw IllegalStateException("not implemented")
    override val rawValue: Float get() = 1.0f

    override fun isSupported(f: Float): Boolean = false

    override val offset: Float get() = 0f

    /**
     * A null response or a null invoice list yields an empty list; within each record, missing
     * strings become "" and missing amounts become 0.0.
     */
    fun convertRecords(response: BillingLocationInvoices?): List<LocationInvoiceDetailEntity> =
        response?.billingLocationInvoices?.map { r ->
            val d = r.billingLocationInvoiceDetail
            // A missing or unrecognized currency becomes GBP when y_2.e returns null; a null date
            // passed to Joda's DateTime becomes the current time.
            LocationInvoiceDetailEntity(
                d.invoiceId ?: "",
                d.locationId ?: "",
                d.due ?: 0.0,
                d.totalVat ?: 0.0,
                y_2.e(d.currency ?: "") ?: CurrencyType.GBP,
                DateTime(d.invoicePeriodStartDate),
                DateTime(d.invoicePeriodEndDate),
                DateTime(d.issueDate),
                DateTime(d.chargeDate),
                d.fileName ?: ""
            )
        } ?: emptyList()

    override fun isEmpty(): Boolean = true
    override fun shutdown() {}

    // Reads the measurement flag that belongs to this instance's variant.
    override fun zza(): Any? = when (variant) {
        // Variants 17 to 21 return a Boolean; each branch first casts the supplier's get() result,
        // which throws ClassCastException if it holds another type, even though the value itself
        // is not used.
        17 -> {
            Z3_2.b.get() as Y3_2 as b4_2
            b4_2.d.a() as Boolean
        }
        18 -> {
            d3_2.b.get() as c3_2 as f3_2
            f3_2.c.a() as Boolean
        }
        19 -> {
            H3_2.b.get() as G3_2 as J3_2
            J3_2.a.a() as Boolean
        }
        20 -> {
            R2_2.b.get() as Q2_2 as T2_2
            T2_2.a.a() as Boolean
        }
        21 -> {
            r4_2.b.get() as q4_2 as s4_2
            s4_2.a.a() as Boolean
        }
        // Variants 22 to 25 and 27 return a Long read from U2_2 after the same cast check on S2.b.
        22 -> {
            S2.b.get() as V2_2 as U2_2
            U2_2.d0.a() as Long
        }
        23 -> {
            S2.b.get() as V2_2 as U2_2
            U2_2.h.a() as Long
        }
        24 -> {
            S2.b.get() as V2_2 as U2_2
            U2_2.y.a() as Long
        }
        25 -> {
            S2.b.get() as V2_2 as U2_2
            U2_2.D.a() as Long
        }
        // Variant 26 narrows its Long with toInt, which keeps only the low 32 bits, so values
        // outside the Int range wrap around.
        26 -> {
            S2.b.get() as V2_2 as U2_2
            (U2_2.q.a() as Long).toInt()
        }
        27 -> {
            S2.b.get() as V2_2 as U2_2
            U2_2.M.a() as Long
        }
        else -> {
            // Every variant not listed above, including 1 and 3 from the secondary constructors,
            // returns a nullable String.
            S2.b.get() as V2_2 as U2_2
            U2_2.A.a() as String?
        }
    }
}
