/*
 * Wraps exactly one backing object whose Java type is fixed by the constructor that ran, and
 * records which one in an integer kind tag. Each method casts value to the type it expects, so a
 * method only works on a holder built by the matching constructor; on any other it throws
 * ClassCastException. Kind 0 holds a list, kind 1 an n0_2, kinds 6 and 7 annotations and a
 * receiver type, kind 8 a DateFormatter for transfer mapping. The Int constructor creates a fresh
 * collection: a memo cache, a string collector filled by visit(Any?) and drained by visitEnd, or
 * the set that stops visit(vararg Type?) from visiting a type twice.
 */
package app.support.core

import android.content.Context

import com.google.android.gms.internal.mlkit_vision_barcode.Z5
import com.google.android.gms.measurement.internal.C_2
import com.google.android.gms.measurement.internal.E1_2
import com.google.android.gms.measurement.internal.Q
import com.google.android.gms.measurement.internal.b0_2
import com.google.android.gms.measurement.internal.k0_2
import com.google.android.gms.measurement.internal.n0_2
import com.google.android.gms.measurement.internal.w0_2

import f3.A_2

import P1.e_2

import app.dorvonex.data.LocationEntity
import app.money.Money
import app.transfers.data.TransferListItemDetails
import app.transfers.data.alternateDate
import app.transfers.data.amount
import app.transfers.data.date
import app.transfers.data.fromDate
import app.transfers.data.id
import app.transfers.data.status
import app.transfers.data.toDate
import app.dorvonex.data.address
import app.dorvonex.data.name
import app.dorvonex.data.postcode
import dateformat.formatDate
import dateformat.DateFormatter
import transfer2.FailedTransferState
import transfer2.FourVariantSingleton
import transfer2.FullyReleasedTransferState
import transfer2.NoTransferState
import transfer2.PartiallyReleasedTransferState
import transfer2.PendingTransferState
import transfer2.TransferRecord
import transfer2.TransferRecordBase
import transfer2.TransferRecordWithLocation
import transfer2.UnderReviewTransferState

import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations as g
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor as p_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor as q_2
import kotlin.reflect.jvm.internal.impl.types.KotlinType as w_2

import uk.co.lorrolio.telriro.data.common.extensions.parseDateTime
import uk.co.lorrolio.telriro.data.type.TransferStatus

/**
 * Shared base whose behaviour depends on [kind]; [value] holds the backing object used by that kind.
 */
abstract class TypedValueHolder : e_2, w0_2, q_2, kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated, t7.d_2 {
    /**
     * Set once by the constructor and never changed; only toString reads it, while the other
     * methods rely on value having the type they cast to.
     */
    @JvmField
    val kind: Int

    /**
     * A List for kind 0, the n0_2 for kind 1, the annotations for kind 6, the receiver type for
     * kind 7, the DateFormatter for kind 8, or the collection the Int constructor created.
     */
    @JvmField
    val value: Any

    /**
     * The C_2 argument only selects this overload and is not kept; mapTransfer casts value back to
     * DateFormatter.
     */
    constructor(unused: C_2, formatter: DateFormatter) {
        kind = 8
        value = formatter
    }

    constructor(scion: n0_2) {
        kind = 1
        A_2.i(scion)
        value = scion
    }

    /**
     * The list is stored as given, and B0, z0 and toString read it.
     */
    constructor(values: List<*>) {
        kind = 0
        value = values
    }

    /**
     * A null argument makes reportNullAnnotations(0) throw IllegalArgumentException before value
     * is assigned, so a kind 6 holder is never built around null.
     */
    constructor(annotations: g?) {
        kind = 6
        if (annotations == null) {
            reportNullAnnotations(0)
        }
        value = annotations
    }

    /**
     * Same guard as the annotations constructor: null throws through reportNullReceiverType(0)
     * before value is set.
     */
    constructor(receiverType: w_2?) {
        kind = 7
        if (receiverType == null) {
            reportNullReceiverType(0)
        }
        value = receiverType
    }

    /**
     * Kind 3 gets the HashMap used by getOrCompute, kind 4 a CopyOnWriteArrayList and kind 5 the
     * ArrayList that visit(Any?) fills. Every other number gets a HashSet, which is the visited
     * set of visit(vararg Type?); for example, kind 2 yields a HashSet.
     */
    constructor(kind: Int) {
        this.kind = kind
        value = when (kind) {
            3 -> HashMap<Any?, Any?>()
            4 -> CopyOnWriteArrayList<Any?>()
            5 -> ArrayList<Any?>()
            else -> HashSet<Any?>()
        }
    }

    /**
     * True for an empty list, or for a one-element list whose element, cast to U1.a, answers true
     * from c(); any list of two or more entries gives false.
     */
    override fun B0(): Boolean {
        val values = value as List<*>
        return values.isEmpty() || values.size == 1 && (values[0] as U1.a).c()
    }

    /**
     * The default always yields null, so getOrCompute on a holder that does not override this
     * caches null for every key.
     */
    open fun compute(key: Any?): Any? = null

    /**
     * Memoizes compute per key in the kind 3 HashMap, and locks on that map so lookup and insert
     * happen as one step.
     */
    @Suppress("UNCHECKED_CAST")
    open fun getOrCompute(key: Any?): Any? {
        val cache = value as HashMap<Any?, Any?>
        val cached: Any?
        synchronized(cache) {
            // containsKey is checked rather than a null result from get, so a key whose compute
            // returned null is stored and never computed again.
            if (!cache.containsKey(key)) {
                // compute runs while the lock is held, so other threads calling getOrCompute on
                // this holder wait for it, even for different keys.
                val computed = compute(key)
                cache[key] = computed
                return computed
            }
            cached = cache[key]
        }
        return cached
    }

    /**
     * Builds a list record from one transfer: it maps the status, formats up to three dates with
     * the kind 8 formatter, formats the amount, and, if includeLocation is set, adds the matching
     * location's name and postcode.
     */
    open fun mapTransfer(
        details: TransferListItemDetails,
        includeLocation: Boolean,
        useAlternateDate: Boolean,
        locations: List<LocationEntity>,
    ): TransferRecordBase {
        // Every status not listed here, including any added later, falls back to
        // FourVariantSingleton.fallback.
        val status: Z5 = when (details.status) {
            TransferStatus.Pending -> PendingTransferState
            TransferStatus.Cancelled -> FourVariantSingleton.cancelled
            TransferStatus.Complete -> FourVariantSingleton.complete
            TransferStatus.Failed -> FailedTransferState
            TransferStatus.NoTransfer -> NoTransferState
            TransferStatus.Returned -> FourVariantSingleton.returned
            TransferStatus.UnderReview -> UnderReviewTransferState
            TransferStatus.PartiallyReleased -> PartiallyReleasedTransferState
            TransferStatus.FullyReleased -> FullyReleasedTransferState
            else -> FourVariantSingleton.fallback
        }
        val formatter = value as DateFormatter
        val timeZone = details.timeZone
        // A missing from or to date becomes an empty string instead of being parsed; both are read
        // in the transfer's own time zone.
        val formattedFromDate = details.fromDate?.let { formatter.formatDate(parseDateTime(it, timeZone)) } ?: ""
        val formattedToDate = details.toDate?.let { formatter.formatDate(parseDateTime(it, timeZone)) } ?: ""
        // The main date comes from alternateDate when useAlternateDate is true, otherwise from
        // date, and is parsed in the same time zone as the range dates.
        val formattedDate = DateFormatter.formatDateTime(
            parseDateTime(if (useAlternateDate) details.alternateDate else details.date, timeZone),
            false
        )
        val id = details.id
        val amount = details.amount
        if (includeLocation) {
            // The first location whose id equals the transfer's locationId wins; if none matches,
            // the name and postcode are both empty strings instead of failing.
            val location = locations.firstOrNull { it.id == details.locationId }
            val locationName = location?.name ?: ""
            val postcode = location?.address?.postcode ?: ""
            // The amount is converted with toLong before Money.of, the same way as in the branch
            // without a location.
            val formattedAmount = Money.format(Money.of(amount.toLong()))
            return TransferRecordWithLocation(
                formattedAmount,
                id,
                status,
                formattedDate,
                formattedFromDate,
                formattedToDate,
                locationName,
                postcode
            )
        }
        val formattedAmount = Money.format(Money.of(amount.toLong()))
        return TransferRecord(formattedAmount, id, status, formattedDate, formattedFromDate, formattedToDate)
    }

    /** [mapTransfer] under the name the transfers list mappers call, with the locations as their last argument. */
    open fun toTransferRecord(
        details: TransferListItemDetails,
        includeLocation: Boolean,
        useAlternateDate: Boolean,
        sectionsOfItems: List<LocationEntity>,
    ): TransferRecordBase = mapTransfer(details, includeLocation, useAlternateDate, sectionsOfItems)

    /**
     * Sends each non-null type to the hook for its reflective kind, at most once per holder. The
     * kind must be one that holds a HashSet; null entries are skipped.
     */
    @Suppress("UNCHECKED_CAST")
    open fun visit(vararg types: Type?) {
        for (type in types) {
            if (type != null) {
                val visited = value as HashSet<Type>
                // add returns false for a type already in the set, so a hook that calls visit on a
                // type reachable from itself stops there instead of recursing forever.
                if (visited.add(type)) {
                    try {
                        when (type) {
                            is TypeVariable<*> -> visitTypeVariable(type)
                            is WildcardType -> visitWildcardType(type)
                            is ParameterizedType -> visitParameterizedType(type)
                            is Class<*> -> visitClass(type)
                            else -> {
                                // GenericArrayType is the last known kind; any other Type
                                // implementation ends in an AssertionError.
                                if (type !is GenericArrayType) {
                                    throw AssertionError("Unknown type: $type")
                                }
                                visitGenericArrayType(type)
                            }
                        }
                    } catch (e: Throwable) {
                        // Allow the type to be visited again after a failure.
                        visited.remove(type)
                        throw e
                    }
                }
            }
        }
    }

    /**
     * Each hook does nothing by default; subclasses override only the cases they handle.
     */
    open fun visitClass(type: Class<*>) {}

    /**
     * Receives, in insertion order, the strings that visit(Any?) collected, when visitEnd runs.
     */
    open fun visitStringArray(values: Array<String>) {}

    open fun visitGenericArrayType(type: GenericArrayType) {}

    open fun visitParameterizedType(type: ParameterizedType) {}

    open fun visitTypeVariable(type: TypeVariable<*>) {}

    open fun visitWildcardType(type: WildcardType) {}

    /**
     * This and the accessors below need a kind 1 holder. This one and d, o and zza return a field
     * of the n0_2 directly.
     */
    open fun getConfig(): com.google.android.gms.measurement.internal.d_2 {
        return (value as n0_2).g
    }

    /**
     * getStore and getHelper pass their field through n0_2.b before returning it. verifyScheduler,
     * Y and n pass theirs through n0_2.e.
     */
    open fun getStore(): b0_2 {
        val store = (value as n0_2).h
        n0_2.b(store)
        return store
    }

    @Suppress("UNCHECKED_CAST")
    override fun visit(o: Any?) {
        if (o is String) {
            (value as ArrayList<String>).add(o)
        }
    }

    open fun getHelper(): E1_2 {
        val helper = (value as n0_2).l
        n0_2.b(helper)
        return helper
    }

    /**
     * Runs the scheduler's S0 after passing it through n0_2.e, and returns nothing.
     */
    open fun verifyScheduler() {
        val scheduler = (value as n0_2).j
        n0_2.e(scheduler)
        scheduler.S0()
    }

    /**
     * Enum entries, like class literals below, are ignored by this visitor.
     */
    override fun visitEnum(classId: kotlin.reflect.jvm.internal.impl.name.ClassId, name: kotlin.reflect.jvm.internal.impl.name.Name) {}

    override fun Y(): k0_2 {
        val scheduler = (value as n0_2).j
        n0_2.e(scheduler)
        return scheduler
    }

    /**
     * Null is reported through reportNullReceiverType(1) as an IllegalStateException naming
     * getType.
     */
    override fun getType(): w_2 {
        val receiverType = value as w_2?
        if (receiverType == null) {
            reportNullReceiverType(1)
        }
        return receiverType
    }

    override fun d(): w5.a {
        return (value as n0_2).f
    }

    /**
     * Null is reported through reportNullAnnotations(1) as an IllegalStateException naming
     * getAnnotations.
     */
    override fun getAnnotations(): g {
        val annotations = value as g?
        if (annotations == null) {
            reportNullAnnotations(1)
        }
        return annotations
    }

    /**
     * Returning null means nested annotation arguments are not visited.
     */
    override fun visitAnnotation(classId: kotlin.reflect.jvm.internal.impl.name.ClassId): p_2? {
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun visitEnd() {
        visitStringArray((value as ArrayList<String>).toTypedArray())
    }

    override fun n(): Q {
        val q = (value as n0_2).i
        n0_2.e(q)
        return q
    }

    override fun o(): l3.a {
        return (value as n0_2).n
    }

    override fun visitClassLiteral(classLiteral: kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue) {}

    /**
     * For kind 0, a list holding "x" and 1 gives "values=[x, 1]", and an empty list gives "".
     * Every other kind uses the default Object text.
     */
    override fun toString(): String {
        return when (kind) {
            0 -> {
                val builder = StringBuilder()
                val values = value as List<*>
                if (values.isNotEmpty()) {
                    builder.append("values=")
                    builder.append(Arrays.toString(values.toTypedArray()))
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Hands back the stored list itself, not a copy.
     */
    override fun z0(): List<*> {
        return value as List<*>
    }

    override fun zza(): Context {
        return (value as n0_2).a_2
    }

    companion object {
        @JvmStatic
        fun reportNullAnnotations(index: Int): Nothing {
            val format = if (index != 1) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            else "@NotNull method %s.%s must not return null"
            val args = arrayOfNulls<Any>(if (index != 1) 3 else 2)
            if (index != 1) {
                args[0] = "annotations"
            } else {
                args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl"
            }
            if (index != 1) {
                args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl"
            } else {
                args[1] = "getAnnotations"
            }
            if (index != 1) {
                args[2] = "<init>"
            }
            val message = String.format(format, *args)
            throw if (index != 1) IllegalArgumentException(message) else IllegalStateException(message)
        }

        /**
         * Always throws. Index 1 names getType and index 2 names getOriginal, both in an
         * IllegalStateException of the "must not return null" form. Any other index, such as 0,
         * gives an IllegalArgumentException about parameter 'receiverType' of
         * AbstractReceiverValue.<init>.
         */
        @JvmStatic
        fun reportNullReceiverType(index: Int): Nothing {
            val format = if (index != 1 && index != 2) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            else "@NotNull method %s.%s must not return null"
            val args = arrayOfNulls<Any>(if (index != 1 && index != 2) 3 else 2)
            if (index != 1 && index != 2) {
                args[0] = "receiverType"
            } else {
                args[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue"
            }
            if (index != 1) {
                if (index != 2) {
                    args[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue"
                } else {
                    args[1] = "getOriginal"
                }
            } else {
                args[1] = "getType"
            }
            if (index != 1 && index != 2) {
                args[2] = "<init>"
            }
            val message = String.format(format, *args)
            throw if (index != 1 && index != 2) IllegalArgumentException(message) else IllegalStateException(message)
        }
    }
}
