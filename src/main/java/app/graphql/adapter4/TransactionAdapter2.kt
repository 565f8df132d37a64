/*
 * Converts a Transaction to and from one JSON object of thirty fields, combining scalar adapters,
 * inline enum lookups by rawValue and nested adapters such as TerminalAdapter,
 * DeliveryAddressAdapter and TransactionAdapter3. fromJson first collects every field into a local
 * nullable variable while the keys arrive in any order, then builds the Transaction and enforces
 * the required fields with !!. toJson writes the same keys in RESPONSE_NAMES order. Neither method
 * calls beginObject or endObject, so the reader and writer must already be inside the object.
 */
package app.graphql.adapter4

import app.graphql.BillingAddress2
import app.graphql.DorvoNex
import app.graphql.CardholderDetails
import app.graphql.Charges
import app.graphql.Dcc
import app.graphql.DisplayFlags
import app.graphql.PreAuth
import app.graphql.Refund
import app.graphql.ShippingAddress
import app.graphql.Transaction
import app.graphql.TransactionDisplayStatus
import app.graphql.TransactionHistory
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import uk.co.lorrolio.telriro.data.type.TransactionCardType
import uk.co.lorrolio.telriro.data.type.TransactionPaymentMethod
import uk.co.lorrolio.telriro.data.type.TransactionScheme
import uk.co.lorrolio.telriro.data.type.TransactionSourceType

/**
 * The object keeps no mutable state of its own: each call works only on its arguments, its locals
 * and the read-only RESPONSE_NAMES list.
 */
object TransactionAdapter2 : Adapter<Transaction> {
    /**
     * If a key repeats, the later value overwrites the earlier one. Keys not listed in
     * RESPONSE_NAMES never reach a branch. Required fields are checked only at the end, so a
     * missing one is reported after the full object has been consumed, not when the key turns out
     * to be absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Transaction {
        // These locals are nullable even for required fields because any key may be absent;
        // nullness is resolved only in the Transaction constructor call.
        var transactionId: String? = null
        var amount: Int? = null
        var authorisationCode: String? = null
        var cardType: TransactionCardType? = null
        var cashbackAmount: Int? = null
        var currency: String? = null
        var gratuityAmount: Int? = null
        var locationId: String? = null
        var maskedPAN: String? = null
        var merchantOrderNumber: String? = null
        var paymentMethod: TransactionPaymentMethod? = null
        var remoteId: String? = null
        var scheme: TransactionScheme? = null
        var source: TransactionSourceType? = null
        var transactionDateTime: String? = null
        var lastUpdateDateTime: String? = null
        var remainingBalance: Int? = null
        var timeZone: String? = null
        var dorvoNex: DorvoNex? = null
        var charges: Charges? = null
        var displayStatus: TransactionDisplayStatus? = null
        var flags: DisplayFlags? = null
        var refund: Refund? = null
        var preAuth: PreAuth? = null
        // Holds the entries as read, nulls included. The constructor call applies filterNotNull,
        // so [h1, null, h2] becomes [h1, h2], while a null list stays null.
        var transactionHistory: List<TransactionHistory?>? = null
        var cardholderDetails: CardholderDetails? = null
        var billingAddress: BillingAddress2? = null
        var shippingAddress: ShippingAddress? = null
        var terminalType: String? = null
        var dcc: Dcc? = null

        // Enum values that are not known map to UNKNOWN__
        loop@ while (true) {
            // The branch number is the key's position in RESPONSE_NAMES, so reordering that list
            // without renumbering these branches would route values into the wrong variables.
            when (reader.selectName(RESPONSE_NAMES)) {
                // StringAdapter and IntAdapter serve fields that must be non-null; the Nullable
                // variants accept a JSON null, as authorisationCode does below.
                0 -> transactionId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> amount = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> authorisationCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The first constant whose rawValue equals the string wins. A JSON null here
                // throws at the !! before the lookup is reached.
                3 -> {
                    val rawValue = reader.nextString()!!
                    cardType = TransactionCardType.values().firstOrNull { it.rawValue == rawValue }
                        ?: TransactionCardType.UNKNOWN__
                }
                4 -> cashbackAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> gratuityAmount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                7 -> locationId = StringAdapter.fromJson(reader, customScalarAdapters)
                8 -> maskedPAN = StringAdapter.fromJson(reader, customScalarAdapters)
                9 -> merchantOrderNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Uses the same lookup pattern as cardType, applied to TransactionPaymentMethod;
                // scheme and source below repeat it with their own enum types.
                10 -> {
                    val rawValue = reader.nextString()!!
                    paymentMethod = TransactionPaymentMethod.values().firstOrNull { it.rawValue == rawValue }
                        ?: TransactionPaymentMethod.UNKNOWN__
                }
                11 -> remoteId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                12 -> {
                    val rawValue = reader.nextString()!!
                    scheme = TransactionScheme.values().firstOrNull { it.rawValue == rawValue }
                        ?: TransactionScheme.UNKNOWN__
                }
                13 -> {
                    val rawValue = reader.nextString()!!
                    source = TransactionSourceType.values().firstOrNull { it.rawValue == rawValue }
                        ?: TransactionSourceType.UNKNOWN__
                }
                14 -> transactionDateTime = StringAdapter.fromJson(reader, customScalarAdapters)
                15 -> lastUpdateDateTime = StringAdapter.fromJson(reader, customScalarAdapters)
                // remainingBalance, like cashbackAmount and gratuityAmount, is an optional Int, so
                // an absent key and an explicit null both leave it null.
                16 -> remainingBalance = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                17 -> timeZone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Nested objects use obj(false), the unbuffered wrapper, and then nullable(), so a
                // JSON null becomes a Kotlin null instead of reaching TerminalAdapter.
                18 -> dorvoNex = TerminalAdapter
                    .obj(false)
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                19 -> charges = FeesAdapter
                    .obj(false)
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                // displayStatus and flags have no nullable() layer, so a JSON null is not turned
                // into null here, and the constructor's !! makes both keys mandatory.
                20 -> displayStatus = TransactionDetailsAdapter
                    .obj(false)
                    .fromJson(reader, customScalarAdapters)
                21 -> flags = ReceiptDisplayOptionsAdapter
                    .obj(false)
                    .fromJson(reader, customScalarAdapters)
                // refund and preAuth are optional nested objects: a missing key or a JSON null
                // leaves each one null, and the Transaction receives it unchanged.
                22 -> refund = ReversalReasonAdapter
                    .obj(false)
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                23 -> preAuth = ExpiryTransactionAdapter
                    .obj(false)
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                // There are two nullable() layers. The inner one allows a null history entry, and
                // the outer one allows the whole list to be null, matching
                // List<TransactionHistory?>?.
                24 -> transactionHistory = TransactionAdapter3
                    .obj(false)
                    .nullable()
                    .list()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                25 -> cardholderDetails = ContactAdapter
                    .obj(false)
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                26 -> billingAddress = FormattedAddressInfoAdapter
                    .obj(false)
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                // DeliveryAddressAdapter reads only the fields inside the object, so the
                // obj(false) wrapper handles the surrounding braces for it.
                27 -> shippingAddress = DeliveryAddressAdapter
                    .obj(false)
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                // terminalType is a plain nullable string, not an enum, so any value passes
                // through unchanged, unlike source above.
                28 -> terminalType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Index 29 is the last entry of RESPONSE_NAMES; any result outside 0 to 29 falls
                // to the else branch and ends the loop.
                29 -> dcc = CurrencyConversionAdapter
                    .obj(false)
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Thirteen fields are unwrapped with !!. A response missing any of transactionId, amount,
        // cardType, currency, locationId, maskedPAN, paymentMethod, scheme, source, the two
        // date-time strings, displayStatus or flags throws a NullPointerException here, while
        // every other field may stay null.
        return Transaction(
            transactionId = transactionId!!,
            amount = amount!!,
            authorisationCode = authorisationCode,
            cardType = cardType!!,
            cashbackAmount = cashbackAmount,
            currency = currency!!,
            gratuityAmount = gratuityAmount,
            locationId = locationId!!,
            maskedPAN = maskedPAN!!,
            merchantOrderNumber = merchantOrderNumber,
            paymentMethod = paymentMethod!!,
            remoteId = remoteId,
            scheme = scheme!!,
            source = source!!,
            transactionDateTime = transactionDateTime!!,
            lastUpdateDateTime = lastUpdateDateTime!!,
            remainingBalance = remainingBalance,
            timeZone = timeZone,
            dorvoNex = dorvoNex,
            charges = charges,
            displayStatus = displayStatus!!,
            flags = flags!!,
            refund = refund,
            preAuth = preAuth,
            transactionHistory = transactionHistory?.filterNotNull(),
            cardholderDetails = cardholderDetails,
            billingAddress = billingAddress,
            shippingAddress = shippingAddress,
            terminalType = terminalType,
            dcc = dcc
        )
    }

    /**
     * Emits the fields in RESPONSE_NAMES order and writes null fields as explicit JSON nulls
     * rather than leaving them out, so the output holds all thirty keys every time.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Transaction) {
        writer.name("transactionId")
        // transactionId is written with StringAdapter, the non-null variant, which mirrors its
        // required status in fromJson.
        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.transactionId
        )
        writer.name("amount")
        IntAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.amount
        )
        writer.name("authorisationCode")
        NullableStringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.authorisationCode
        )
        // Enums are written directly as their rawValue, the reverse of the lookup in fromJson. A
        // value read as UNKNOWN__ is written with UNKNOWN__'s own rawValue, not the string that
        // was first received.
        writer.name("cardType")
        writer.value(value.cardType.rawValue)
        writer.name("cashbackAmount")
        NullableIntAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.cashbackAmount
        )
        writer.name("currency")
        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.currency
        )
        writer.name("gratuityAmount")
        NullableIntAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.gratuityAmount
        )
        writer.name("locationId")
        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.locationId
        )
        writer.name("maskedPAN")
        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.maskedPAN
        )
        writer.name("merchantOrderNumber")
        NullableStringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.merchantOrderNumber
        )
        // Uses the same direct rawValue write as cardType; scheme and source follow the same
        // pattern.
        writer.name("paymentMethod")
        writer.value(value.paymentMethod.rawValue)
        writer.name("remoteId")
        NullableStringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.remoteId
        )
        writer.name("scheme")
        writer.value(value.scheme.rawValue)
        writer.name("source")
        writer.value(value.source.rawValue)
        writer.name("transactionDateTime")
        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.transactionDateTime
        )
        writer.name("lastUpdateDateTime")
        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.lastUpdateDateTime
        )
        writer.name("remainingBalance")
        NullableIntAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.remainingBalance
        )
        writer.name("timeZone")
        NullableStringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.timeZone
        )
        // Each nested field is written through the same wrapper chain used to read it, so a change
        // to obj or nullable on one side must be mirrored on the other.
        writer.name("dorvoNex")
        TerminalAdapter
            .obj(false)
            .nullable()
            .toJson(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.dorvoNex
            )
        writer.name("charges")
        FeesAdapter
            .obj(false)
            .nullable()
            .toJson(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.charges
            )
        // This has no nullable() layer either, which mirrors fromJson, so this adapter expects a
        // displayStatus object to be present.
        writer.name("displayStatus")
        TransactionDetailsAdapter
            .obj(false)
            .toJson(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.displayStatus
            )
        writer.name("flags")
        ReceiptDisplayOptionsAdapter
            .obj(false)
            .toJson(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.flags
            )
        writer.name("refund")
        ReversalReasonAdapter
            .obj(false)
            .nullable()
            .toJson(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.refund
            )
        writer.name("preAuth")
        ExpiryTransactionAdapter
            .obj(false)
            .nullable()
            .toJson(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.preAuth
            )
        // A list produced by fromJson holds no null entries, but this chain keeps the nullable
        // element layer so that it matches the reader's chain.
        writer.name("transactionHistory")
        TransactionAdapter3
            .obj(false)
            .nullable()
            .list()
            .nullable()
            .toJson(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.transactionHistory
            )
        writer.name("cardholderDetails")
        ContactAdapter
            .obj(false)
            .nullable()
            .toJson(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.cardholderDetails
            )
        writer.name("billingAddress")
        FormattedAddressInfoAdapter
            .obj(false)
            .nullable()
            .toJson(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.billingAddress
            )
        // Passes the inner fields to DeliveryAddressAdapter.toJson, which writes deliveryNotes and
        // then address; obj(false) adds the object around them.
        writer.name("shippingAddress")
        DeliveryAddressAdapter
            .obj(false)
            .nullable()
            .toJson(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.shippingAddress
            )
        writer.name("terminalType")
        NullableStringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.terminalType
        )
        // dcc is the final key, written last so that toJson stays in RESPONSE_NAMES order.
        writer.name("dcc")
        CurrencyConversionAdapter
            .obj(false)
            .nullable()
            .toJson(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = value.dcc
            )
    }

    /**
     * Positions 0 to 29 are the branch numbers in fromJson. A new field needs a list entry, a
     * matching branch, a toJson write and a constructor argument, all added together.
     */
    val RESPONSE_NAMES = listOf(
        "transactionId",
        "amount",
        "authorisationCode",
        "cardType",
        "cashbackAmount",
        "currency",
        "gratuityAmount",
        "locationId",
        "maskedPAN",
        "merchantOrderNumber",
        "paymentMethod",
        "remoteId",
        "scheme",
        "source",
        "transactionDateTime",
        "lastUpdateDateTime",
        "remainingBalance",
        "timeZone",
        "dorvoNex",
        "charges",
        "displayStatus",
        "flags",
        "refund",
        "preAuth",
        "transactionHistory",
        "cardholderDetails",
        "billingAddress",
        "shippingAddress",
        "terminalType",
        "dcc"
    )
}
