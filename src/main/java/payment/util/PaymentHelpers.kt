/*
 * Maps the GraphQL transaction enums (outcome, payment method, type, card type, scheme, refund and
 * pre-auth status) onto the app's display and card-info models, and buildTransaction combines
 * several of these mappings into one display status entity. PaymentHelpers exposes the same
 * mappings as members that delegate to the top-level functions. The other helpers stand alone:
 * ALPN protocol-name encoding, typeface creation, finding PCI documents by type, and JSON string
 * escaping to an okio sink. PlatformCallbacks implements several interfaces, and in zza the mode
 * given to its constructor chooses which flag is read.
 */
package payment.util

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Typeface
import android.hardware.camera2.CameraCharacteristics
import com.google.firebase.components.ComponentContainer as Y_2
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.Camera2CameraControlImpl as k_2
import java.util.concurrent.Executor as i_2
import androidx.compose.ui.text.font.C_2
import androidx.compose.ui.text.font.r_2
import androidx.compose.ui.text.font.FontWeight as v
import androidx.compose.ui.text.font.GenericFontFamily as x_2
import androidx.profileinstaller.b_2
import androidx.camera.core.impl.Quirks as DeviceQuirkSet
import cardinfo.ItemCategory as CardScheme
import cardinfo.CardSchemeAmexEntity as CardSchemeAmex
import cardinfo.CardSchemeDinersEntity as CardSchemeDiners
import cardinfo.CardSchemeDiscoverEntity as CardSchemeDiscover
import cardinfo.CardSchemeJcbEntity as CardSchemeJcb
import cardinfo.CardSchemeMaestroEntity as CardSchemeMaestro
import cardinfo.CardSchemeMastercardEntity as CardSchemeMastercard
import cardinfo.CardSchemeOtherEntity as CardSchemeOther
import cardinfo.CardSchemeUnionPayEntity as CardSchemeUnionPay
import cardinfo.CardSchemeVisaEntity as CardSchemeVisa
import cardinfo.CardTypeCharge
import cardinfo.CardTypeCredit
import cardinfo.CardTypeDebit
import cardinfo.CardTypeOther
import com.apollographql.apollo3.api.y_2
import com.google.android.gms.internal.measurement.C3
import com.google.android.gms.internal.measurement.E3_2
import com.google.android.gms.internal.measurement.S2
import com.google.android.gms.internal.measurement.T3_2
import com.google.android.gms.internal.measurement.U2_2
import com.google.android.gms.internal.measurement.V3
import com.google.android.gms.internal.measurement.Z3_2
import com.google.android.gms.internal.measurement.b4_2
import com.google.android.gms.internal.measurement.j3_2
import com.google.android.gms.internal.measurement.l3_2
import com.google.android.gms.internal.measurement.p3_2
import com.google.android.gms.internal.measurement.r3_2
import com.google.android.gms.internal.mlkit_vision_barcode.N0_2
import androidx.camera.camera2.internal.compat.workaround.FlashAvailabilityChecker
import com.google.android.gms.internal.mlkit_vision_barcode.u6_2
import com.google.android.gms.internal.mlkit_vision_barcode.x5_2
import com.google.android.gms.internal.mlkit_vision_barcode.y5_2
import com.google.android.gms.measurement.internal.F_2
import com.google.android.gms.measurement.internal.f_2
import androidx.camera.camera2.internal.compat.workaround.UseTorchAsFlash
import common.Component
import compliance.DataSecurityPolicyDocument
import compliance.P2peInstructionManualDocument
import display.Approved
import display.Cancelled
import app.payment.Chip
import app.payment.Contactless
import display.Declined
import app.payment.AcmeBooking as DojoBooking
import app.payment.AcmePocket as DojoPocket
import app.payment.ECommerce
import display.Failed
import app.payment.Keyed
import app.payment.PartiallyCollected
import app.payment.CyteVio
import app.payment.PaymentLink
import display.Pending
import display.PreAuthStatus
import display.RefundStatus
import app.payment.Swipe
import app.payment.TapToPayApple
import app.payment.TransactionDetailsDisplayStatusEntity
import display.Unknown
import app.payment.VirtualTerminal
import app.download.AllPreauthState
import app.download.AwaitingCollectionState
import app.download.CollectionState
import app.download.ExpiredState
import app.download.PreauthState
import app.download.RefundState
import app.download.ReleasedState
import app.download.SaleState
import json.JsonStringEscapes
import app.money.Money
import okhttp3.Protocol
import okio.Buffer
import okio.BufferedSink
import app.pci2.PciDocument
import uk.co.lorrolio.telriro.data.type.PciDocumentType
import uk.co.lorrolio.telriro.data.type.TransactionCardType
import uk.co.lorrolio.telriro.data.type.TransactionOutcome
import uk.co.lorrolio.telriro.data.type.TransactionPaymentMethod
import uk.co.lorrolio.telriro.data.type.TransactionPreAuthStatus
import uk.co.lorrolio.telriro.data.type.TransactionRefundStatus
import uk.co.lorrolio.telriro.data.type.TransactionScheme
import uk.co.lorrolio.telriro.data.type.TransactionType
import v4.Listener
import vision.ScannerComponent
import java.io.Serializable
import java.math.BigDecimal
import kotlin.math.abs
import payment.util.buildTransaction as buildTransactionOf
import payment.util.toCardScheme as toCardSchemeOf

/**
 * Matches on the constant's position, not its name, so reordering TransactionOutcome changes the
 * result: ordinal 3 gives Pending, and any ordinal above 4 gives Unknown.
 */
public fun TransactionOutcome.toOutcome(): x5_2 = when (ordinal) {
    0 -> Declined
    1 -> Approved
    2 -> Cancelled
    3 -> Pending
    4 -> Failed
    else -> Unknown
}

/**
 * The when is exhaustive, so adding a TransactionPaymentMethod constant stops compilation until it
 * is mapped here; UNKNOWN__ is the only case that gives null.
 */
public fun TransactionPaymentMethod.toPaymentMethod(): y5_2? = when (this) {
    TransactionPaymentMethod.DojoPocket -> DojoPocket.instance
    TransactionPaymentMethod.ECommerce -> ECommerce.instance
    TransactionPaymentMethod.TapToPayOnIPhone -> TapToPayApple.instance
    TransactionPaymentMethod.Keyed -> Keyed.instance
    TransactionPaymentMethod.Chip -> Chip.instance
    TransactionPaymentMethod.Swipe -> Swipe.instance
    TransactionPaymentMethod.ContactLess -> Contactless.instance
    TransactionPaymentMethod.CyteVio -> CyteVio.instance
    TransactionPaymentMethod.PaymentLink -> PaymentLink.instance
    TransactionPaymentMethod.VirtualTerminal -> VirtualTerminal.instance
    TransactionPaymentMethod.DojoBookings -> DojoBooking.instance
    TransactionPaymentMethod.UNKNOWN__ -> null
}

/**
 * A new state object is built on every call; the four pre-auth filter states also get isSelected
 * set to false, and UNKNOWN__ gives null.
 */
public fun TransactionType.toTransactionType(): u6_2? = when (this) {
    TransactionType.Sale -> SaleState()
    TransactionType.Refund -> RefundState()
    TransactionType.PreAuth -> PreauthState()
    TransactionType.Collection -> CollectionState()
    TransactionType.PreAuthAwaitingCollection -> AwaitingCollectionState().apply { isSelected = false }
    TransactionType.PreAuthReleased -> ReleasedState().apply { isSelected = false }
    TransactionType.PreAuthExpired -> ExpiredState().apply { isSelected = false }
    TransactionType.PreAuthAll -> AllPreauthState().apply { isSelected = false }
    TransactionType.UNKNOWN__ -> null
}

/**
 * Any value other than Debit, Credit or Charge, including an unknown one, falls to CardTypeOther.
 */
public fun TransactionCardType.toCardType(): N0_2 = when (this) {
    TransactionCardType.Debit -> CardTypeDebit()
    TransactionCardType.Credit -> CardTypeCredit()
    TransactionCardType.Charge -> CardTypeCharge()
    else -> CardTypeOther()
}

/**
 * Other and UNKNOWN__ both give CardSchemeOther, and Amex is the only scheme built with a name
 * argument.
 */
public fun TransactionScheme.toCardScheme(): CardScheme = when (this) {
    TransactionScheme.Visa -> CardSchemeVisa()
    TransactionScheme.Mastercard -> CardSchemeMastercard()
    TransactionScheme.Amex -> CardSchemeAmex("AmericanExpress")
    TransactionScheme.Diners -> CardSchemeDiners()
    TransactionScheme.Discover -> CardSchemeDiscover()
    TransactionScheme.Maestro -> CardSchemeMaestro()
    TransactionScheme.Jcb -> CardSchemeJcb()
    TransactionScheme.Unionpay -> CardSchemeUnionPay()
    TransactionScheme.Other -> CardSchemeOther()
    TransactionScheme.UNKNOWN__ -> CardSchemeOther()
}

public val Int.uMoney: BigDecimal
    get() {
        // The sign is dropped before dividing by Money.HUNDRED, so -1250 and 1250 give the same
        // BigDecimal.
        val money = BigDecimal(abs(this))
        return money.divide(Money.HUNDRED)
    }

public fun buildTransaction(
    type: TransactionType,
    outcome: TransactionOutcome,
    refundStatus: TransactionRefundStatus?,
    preAuthStatus: TransactionPreAuthStatus?,
    tapToPay: Boolean
): TransactionDetailsDisplayStatusEntity {
    // Unknown type or payment data ends up null, not as an error; outcome never does, because
    // toOutcome has a fallback.
    val selectedTransactionType = type.toTransactionType()
    val selectedOutcome = outcome.toOutcome()
    // A missing status and UNKNOWN__ are treated alike and both give null.
    val selectedRefundStatus = when (refundStatus) {
        null, TransactionRefundStatus.UNKNOWN__ -> null
        TransactionRefundStatus.Refunded -> RefundStatus.Refunded
        TransactionRefundStatus.NotRefunded -> RefundStatus.NotRefunded
        TransactionRefundStatus.Partial -> RefundStatus.Partial
        TransactionRefundStatus.Full -> RefundStatus.Full
    }
    val selectedPreAuthStatus = when (preAuthStatus) {
        TransactionPreAuthStatus.UNKNOWN__, null -> null
        TransactionPreAuthStatus.Uncollected -> PreAuthStatus.Awaiting
        TransactionPreAuthStatus.Released -> PreAuthStatus.Released
        TransactionPreAuthStatus.Expired -> PreAuthStatus.Expired
        TransactionPreAuthStatus.FullyCollected -> PreAuthStatus.Collected
        // A partial collection maps to PartiallyCollected.instance, not to a PreAuthStatus member
        // like the other cases.
        TransactionPreAuthStatus.PartiallyCollected -> PartiallyCollected.instance
    }
    // True only for a sale made by tap to pay: Sale with tapToPay true gives true, while Refund
    // with tapToPay true gives false.
    val hegemonTap =  type == TransactionType.Sale && tapToPay

    return TransactionDetailsDisplayStatusEntity(
        type = selectedTransactionType,
        outcome = selectedOutcome,
        refundStatus = selectedRefundStatus,
        preAuthStatus = selectedPreAuthStatus,
        isReversedSale = hegemonTap

    )

}

/**
 * Names come from Protocol.toString, so HTTP_1_1 gives "http/1.1" and HTTP_2 gives "h2"; any
 * HTTP_1_0 entry is left out.
 */
public fun alpnProtocolNames(protocols: List<Protocol>): List<String> =
    protocols.filter { it != Protocol.HTTP_1_0 }.map { it.toString() }

// Encodes each protocol name as a length byte followed by its UTF-8 text.
public fun concatLengthPrefixed(protocols: List<Protocol>): ByteArray {
    val buffer = Buffer()
    for (name in alpnProtocolNames(protocols)) {
        // writeByte keeps only the low 8 bits of the length, which is counted in chars. For
        // [HTTP_1_1, HTTP_2] the output is 8, "http/1.1", 2, "h2", which is 12 bytes in all.
        buffer.writeByte(name.length)
        buffer.writeUtf8(name)
    }
    // Reading buffer.size bytes drains the whole buffer into the returned array.
    return buffer.readByteArray(buffer.size)
}

public fun createTypeface(familyName: String?, fontWeight: v, fontStyle: Int): Typeface {
    // When r_2.a matches fontStyle against 0, the weight is v.Normal and there is no family name,
    // the shared Typeface.DEFAULT is returned without creating a new typeface.
    if (r_2.a(fontStyle, 0) && fontWeight == v.Normal && (familyName == null || familyName.length == 0)) {
        return Typeface.DEFAULT
    }
    // Only a null name falls back to DEFAULT as the base; an empty name with another weight or
    // style is passed to Typeface.create as it is. The third argument is the italic flag, taken
    // from r_2.a(fontStyle, 1).
    return Typeface.create(
        if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, 0),
        fontWeight.weight,
        r_2.a(fontStyle, 1)
    )
}

/**
 * Compares in this order so that a missing java.vm.name property gives false rather than throwing.
 */
public fun isDalvik(): Boolean = "Dalvik" == System.getProperty("java.vm.name")

public fun findDataSecurityPolicy(documents: ArrayList<PciDocument>): DataSecurityPolicyDocument? {
    // Matches on rawValue, and the first match wins; an empty list or no match gives null. Only
    // the version is carried into the result.
    val document = documents.firstOrNull {
        it.type.rawValue == PciDocumentType.DataSecurityPolicy.rawValue
    }
    return if (document != null) DataSecurityPolicyDocument(document.version) else null
}

public fun findP2peInstructionManual(documents: ArrayList<PciDocument>): P2peInstructionManualDocument? {
    // Works like findDataSecurityPolicy, but looks for the P2PE instruction manual type.
    val document = documents.firstOrNull {
        it.type.rawValue == PciDocumentType.P2PEInstructionManual.rawValue
    }
    return if (document != null) P2peInstructionManualDocument(document.version) else null
}

// Writes value as a quoted JSON string, escaping characters that need it.
public fun writeJsonString(sink: BufferedSink, value: String) {
    // The table is indexed by char code for ASCII, and a null entry means the char is copied
    // unchanged.
    val replacements = JsonStringEscapes.replacementChars
    sink.writeByte('"'.code)
    val length = value.length
    var last = 0
    for (index in 0 until length) {
        val c = value[index]
        val replacement: String
        // Chars at or above U+0080 are copied as they are, except U+2028 and U+2029, which are
        // escaped because JavaScript treats them as line terminators.
        if (c < '\u0080') {
            replacement = replacements[c.code] ?: continue
        } else if (c == '\u2028') {
            replacement = "\\u2028"
        } else if (c == '\u2029') {
            replacement = "\\u2029"
        } else {
            continue
        }
        // last marks the start of the run not yet written, so each stretch of plain chars goes out
        // in one write. For a"b the output is a quote, "a", the table's entry for the quote char,
        // "b" and a closing quote.
        if (last < index) {
            sink.writeUtf8(value, last, index)
        }
        sink.writeUtf8(replacement)
        last = index + 1
    }
    if (last < length) {
        sink.writeUtf8(value, last, length)
    }
    sink.writeByte('"'.code)
}

/**
 * Of all the members, only zza reads mode; the other overrides behave the same for every mode.
 */
public open class PlatformCallbacks : Listener, Component, C_2, b_2, y_2, f_2, F_2 {
    @JvmField
    val mode: Int

    constructor(mode: Int) {
        this.mode = mode
    }

    constructor(owner: Any?, mode: Int) {
        this.mode = mode
    }

    constructor(
        cameraInfo: k_2,
        characteristics: CameraCharacteristicsCompat,
        quirks: DeviceQuirkSet,
        executor: i_2,
        scheduler: java.util.concurrent.ScheduledExecutorService
    ) {
        // Fixes mode at 11 whatever the camera arguments are.
        mode = 11
        characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)?.toInt()
        UseTorchAsFlash(quirks)
        FlashAvailabilityChecker.isFlashAvailable(androidx.camera.camera2.internal.f_2(characteristics))
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not installed, and the
     * returned signatures may be null.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? =
        packageManager.getPackageInfo(packageName, 64).signatures

    override fun e(code: Int, data: Serializable?) {}

    /**
     * Builds the typeface from the generic family's name through the same path as createTypeface.
     */
    override fun h(familyName: x_2, fontWeight: v, fontStyle: Int): Typeface =
        createTypeface(familyName.name, fontWeight, fontStyle)

    /**
     * The scanner component is built from whatever the container provides for that class.
     */
    override fun i(container: Y_2): Any =
        ScannerComponent(
            container.get(com.google.mlkit.common.sdkinternal.f_2::class.java)
        )

    // Keeps the first and last 512 frames of stack traces longer than 1024 frames.
    override fun j(elements: Array<StackTraceElement?>): Array<StackTraceElement?> {
        // Arrays of 1024 frames or fewer are returned as the same instance. For 1500 frames,
        // indices 0 to 511 and 988 to 1499 are kept, and the 476 in between are dropped.
        if (elements.size <= 1024) {
            return elements
        }
        val trimmed = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(elements, 0, trimmed, 0, 512)
        System.arraycopy(elements, elements.size - 512, trimmed, 512, 512)
        return trimmed
    }

    override fun k() {}

    override fun l(fontStyle: Int, fontWeight: v): Typeface = createTypeface(null, fontWeight, fontStyle)

    /**
     * Returns null for every input.
     */
    override fun r(first: String?, second: String?): String? = null

    // Reads the measurement flag selected by mode.
    override fun zza(): Any? = when (mode) {
        // Each branch calls get on one holder, then reads a value and casts it, and the cast
        // throws if the stored type differs. Modes 17 to 20 give Boolean, 21, 26 and 27 give Int,
        // 22 to 24 give Long, and 25 and every other mode give String, so callers must cast the
        // result to match their mode.
        17 -> {
            Z3_2.b.get()
            b4_2.i.a() as Boolean
        }
        18 -> {
            j3_2.b.get()
            l3_2.b.a() as Boolean
        }
        19 -> {
            p3_2.b.get()
            r3_2.b.a() as Boolean
        }
        20 -> {
            C3.b.get()
            E3_2.a.a() as Boolean
        }
        21 -> {
            S2.b.get()
            (U2_2.W.a() as Long).toInt()
        }
        22 -> {
            S2.b.get()
            U2_2.b.a() as Long
        }
        23 -> {
            S2.b.get()
            U2_2.w.a() as Long
        }
        24 -> {
            S2.b.get()
            U2_2.k.a() as Long
        }
        25 -> {
            T3_2.b.get()
            V3.f.a() as String
        }
        26 -> {
            S2.b.get()
            (U2_2.o.a() as Long).toInt()
        }
        27 -> {
            S2.b.get()
            (U2_2.v.a() as Long).toInt()
        }
        else -> {
            S2.b.get()
            U2_2.j.a() as String
        }
    }

    companion object {
        /**
         * Starts as null; nothing in this class assigns it.
         */
        @JvmField
        var instance: PlatformCallbacks? = null
    }
}

/**
 * The transaction field mappings of this file as members, for the repositories that take it as
 * their mapper and bring it into scope with `with(mapper)`.
 */
public class PaymentHelpers {
    /**
     * Delegates to the top-level extension, so the two always map a card type the same way.
     */
    public fun fromCardType(cardType: TransactionCardType): N0_2 = cardType.toCardType()

    public fun fromPaymentMethod(paymentMethod: TransactionPaymentMethod): y5_2? = paymentMethod.toPaymentMethod()

    /** A minor-unit amount in major units; as with [uMoney], the sign is dropped. */
    public fun Int.toDecimalAmount(): BigDecimal = uMoney

    /**
     * Calls through the import alias so that it reaches the top-level extension; a plain
     * toCardScheme() here would resolve to this member and call itself.
     */
    public fun TransactionScheme.toCardScheme(): CardScheme = toCardSchemeOf()

    /**
     * Calls through the buildTransactionOf alias so that it reaches the top-level function rather
     * than this member of the same name.
     */
    public fun buildTransaction(
        type: TransactionType,
        outcome: TransactionOutcome,
        refundStatus: TransactionRefundStatus?,
        preAuthStatus: TransactionPreAuthStatus?,
        tapToPay: Boolean
    ): TransactionDetailsDisplayStatusEntity = buildTransactionOf(type, outcome, refundStatus, preAuthStatus, tapToPay)
}
