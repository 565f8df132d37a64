/*
 * Converts Transaction4 to and from a transaction JSON object, with one field for each entry in
 * responseNames. fromJson keeps a nullable local for each field. It fills the local from the
 * branch whose index matches the key that selectName found, and stops when no name matches. Only
 * then does it build Transaction4, asserting the required fields with !!. Scalars go through
 * Apollo's String and Int adapters, and the four enum fields are decoded inline by rawValue with
 * an UNKNOWN__ fallback. Nested objects are delegated to TerminalAdapter2, TransactionAdapter6,
 * RefundAdapter and CardReferenceAdapter. toJson writes every field back in the list's order.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.DorvoNexInfo
import app.graphql.DisplayStatusInfo
import app.graphql.PreAuth2
import app.graphql.Refund2
import app.graphql.Transaction4
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import uk.co.lorrolio.telriro.data.type.TransactionCardType
import uk.co.lorrolio.telriro.data.type.TransactionPaymentMethod
import uk.co.lorrolio.telriro.data.type.TransactionScheme
import uk.co.lorrolio.telriro.data.type.TransactionSourceType

object TransactionAdapter :
    Adapter<Transaction4> {
    /**
     * Each name's position is the index matched in fromJson: transactionId is 0 and preAuth is 21.
     * Adding, removing or reordering a name therefore requires renumbering the when branches. The
     * order of keys in the incoming JSON does not matter, because matching is by name.
     */
    val responseNames = listOf(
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
        "remainingBalance",
        "description",
        "timeZone",
        "dorvoNex",
        "displayStatus",
        "refund",
        "preAuth"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Transaction4 {
        // Every local starts as null, so that the construction step can tell which keys were never
        // seen.
        var transactionId: String? = null
        // amount is held as Int? so that a key that never appeared, and so stayed null, can be
        // told apart from an amount of 0.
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
        var remainingBalance: Int? = null
        var description: String? = null
        var timeZone: String? = null
        var dorvoNex: DorvoNexInfo? = null
        var displayStatus: DisplayStatusInfo? = null
        var refund: Refund2? = null
        var preAuth: PreAuth2? = null
        loop@ while (true) {
            when (reader.selectName(responseNames)) {
                0 -> {
                    // transactionId, currency, locationId, maskedPAN and transactionDateTime are
                    // read with StringAdapter and are required below; optional strings use NullableStringAdapter.
                    transactionId = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    // amount uses IntAdapter while cashbackAmount, gratuityAmount and remainingBalance
                    // use NullableIntAdapter; amount is required at construction, the other three stay
                    // optional.
                    amount = IntAdapter.fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    // authorisationCode, like the other NullableStringAdapter fields, accepts a
                    // JSON null and is passed to Transaction4 without a check.
                    authorisationCode =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                3 -> {
                    // cardType is decoded inline: the JSON string is compared with the rawValue of
                    // every TransactionCardType constant.
                    val rawValue = reader.nextString()!!
                    // The javaClass.let wrapper only passes through the array from values(), which
                    // is a fresh array of all TransactionCardType constants on each read.
                    val __builtInValues =
                        TransactionCardType.javaClass.let {
                            val values =
                                TransactionCardType.values()
                            values
                        }
                    val entity =
                        __builtInValues.let {
                            val index =
                                it.indexOfFirst {
                                    it.rawValue == rawValue
                                }
                            // If the raw string equals no constant's rawValue, indexOfFirst
                            // returns -1 and cardType becomes UNKNOWN__ instead of the read
                            // failing. The unrecognised string itself is not kept. A match at,
                            // say, index 2 returns that array's element 2.
                            if (index == -1) TransactionCardType.UNKNOWN__ else it[index]
                        }
                    cardType = entity
                }
                4 -> {
                    // cashbackAmount and gratuityAmount are optional counterparts of amount. A
                    // JSON null or an absent key leaves them null, never 0.
                    cashbackAmount =
                        NullableIntAdapter.fromJson(reader, customScalarAdapters)
                }
                5 -> {
                    currency = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                6 -> {
                    gratuityAmount =
                        NullableIntAdapter.fromJson(reader, customScalarAdapters)
                }
                7 -> {
                    locationId = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                8 -> {
                    maskedPAN = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                9 -> {
                    merchantOrderNumber =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                10 -> {
                    // paymentMethod uses the same rawValue lookup as cardType, with
                    // TransactionPaymentMethod.UNKNOWN__ as the fallback for unrecognised strings.
                    val rawValue = reader.nextString()!!
                    val __builtInValues =
                        TransactionPaymentMethod.javaClass.let {
                            val values =
                                TransactionPaymentMethod.values()
                            values
                        }
                    val entity =
                        __builtInValues.let {
                            val index =
                                it.indexOfFirst {
                                    it.rawValue == rawValue
                                }
                            if (index == -1) TransactionPaymentMethod.UNKNOWN__ else it[index]
                        }
                    paymentMethod = entity
                }
                11 -> {
                    remoteId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                12 -> {
                    // scheme uses the same lookup, falling back to TransactionScheme.UNKNOWN__.
                    val rawValue = reader.nextString()!!
                    val __builtInValues =
                        TransactionScheme.javaClass.let {
                            val values =
                                TransactionScheme.values()
                            values
                        }
                    val entity =
                        __builtInValues.let {
                            val index =
                                it.indexOfFirst {
                                    it.rawValue == rawValue
                                }
                            if (index == -1) TransactionScheme.UNKNOWN__ else it[index]
                        }
                    scheme = entity
                }
                13 -> {
                    // source uses the same lookup, falling back to
                    // TransactionSourceType.UNKNOWN__.
                    val rawValue = reader.nextString()!!
                    val __builtInValues =
                        TransactionSourceType.javaClass.let {
                            val values =
                                TransactionSourceType.values()
                            values
                        }
                    val entity =
                        __builtInValues.let {
                            val index =
                                it.indexOfFirst {
                                    it.rawValue == rawValue
                                }
                            if (index == -1) TransactionSourceType.UNKNOWN__ else it[index]
                        }
                    source = entity
                }
                14 -> {
                    // transactionDateTime is kept as the raw string, with no date parsing or
                    // time-zone adjustment here. timeZone is read separately as its own optional
                    // string.
                    transactionDateTime =
                        StringAdapter.fromJson(reader, customScalarAdapters)
                }
                15 -> {
                    remainingBalance = NullableIntAdapter.fromJson(
                            reader,
                            customScalarAdapters
                        )
                }
                16 -> {
                    description =
                        NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                17 -> {
                    timeZone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                18 -> {
                    // dorvoNex, refund and preAuth go through an extra IntAdapter layer and may
                    // remain null; displayStatus at index 19 does not and is required.
                    dorvoNex =
                        TerminalAdapter2.obj(false).nullable().fromJson(
                            reader,
                            customScalarAdapters
                        )
                }
                19 -> {
                    displayStatus =
                        TransactionAdapter6.obj(false).fromJson(
                            reader,
                            customScalarAdapters
                        )
                }
                // RefundAdapter yields a Refund2 whose strings may all be null, and nullable()
                // also lets the whole refund be null.
                20 -> {
                    refund =
                        RefundAdapter.obj(false).nullable().fromJson(
                            reader,
                            customScalarAdapters
                        )
                }
                // preAuth is filled by CardReferenceAdapter as a PreAuth2. A JSON null or a
                // missing key both leave it null for the constructor.
                21 -> {
                    preAuth =
                        CardReferenceAdapter.obj(false).nullable().fromJson(
                            reader,
                            customScalarAdapters
                        )
                }
                else -> {
                    // This branch is reached once selectName finds no further key from
                    // responseNames. The locals then hold whatever was read so far.
                    break@loop
                }
            }
        }
        // Eleven fields are asserted with !!: transactionId, amount, cardType, currency,
        // locationId, maskedPAN, paymentMethod, scheme, source, transactionDateTime and
        // displayStatus. If any of these keys was absent, the !! throws NullPointerException and
        // no Transaction4 is built. The other eleven fields may stay null.
        return Transaction4(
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
                remainingBalance = remainingBalance,
                description = description,
                timeZone = timeZone,
                dorvoNex = dorvoNex,
                displayStatus = displayStatus!!,
                refund = refund,
                preAuth = preAuth
            )
    }

    /**
     * Writes all 22 keys in responseNames order, including optionals that are null. This method
     * writes no braces itself; the obj() wrapper, as used here for the nested adapters, supplies
     * them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Transaction4) {
        writer.name("transactionId")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.transactionId
        )
        // amount is written with IntAdapter and is never null. The optional amounts below go
        // through NullableIntAdapter and may be written as null.
        writer.name("amount")
        IntAdapter.toJson(
            writer,
            customScalarAdapters,
            value.amount
        )
        writer.name("authorisationCode")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.authorisationCode
        )
        // Enums are written directly as their rawValue string, mirroring the inline lookup in
        // fromJson. A value that was read as UNKNOWN__ is written as that constant's rawValue, not
        // as the original string.
        writer.name("cardType")
        writer.value(
                value.cardType.rawValue
            )
        writer.name("cashbackAmount")
        NullableIntAdapter.toJson(
            writer,
            customScalarAdapters,
            value.cashbackAmount
        )
        writer.name("currency")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.currency
        )
        writer.name("gratuityAmount")
        NullableIntAdapter.toJson(
            writer,
            customScalarAdapters,
            value.gratuityAmount
        )
        writer.name("locationId")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.locationId
        )
        // maskedPAN is written exactly as stored, and this adapter does not alter it.
        writer.name("maskedPAN")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.maskedPAN
        )
        writer.name("merchantOrderNumber")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.merchantOrderNumber
        )
        writer.name("paymentMethod")
        writer.value(
                value.paymentMethod.rawValue
            )
        writer.name("remoteId")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.remoteId
        )
        writer.name("scheme")
        writer.value(
                value.scheme.rawValue
            )
        writer.name("source")
        writer.value(
                value.source.rawValue
            )
        writer.name("transactionDateTime")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.transactionDateTime
        )
        writer.name("remainingBalance")
        NullableIntAdapter.toJson(
            writer,
            customScalarAdapters,
            value.remainingBalance
        )
        writer.name("description")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.description
        )
        writer.name("timeZone")
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.timeZone
        )
        // nullable() writes a JSON null when dorvoNex is null. Otherwise obj(false) writes the
        // nested object's braces around TerminalAdapter2's fields.
        writer.name("dorvoNex")
        TerminalAdapter2.obj(false).nullable().toJson(
            writer,
            customScalarAdapters,
            value.dorvoNex
        )
        writer.name("displayStatus")
        // displayStatus is written without the IntAdapter layer used for dorvoNex, refund and
        // preAuth, matching how it is read.
        TransactionAdapter6.obj(false).toJson(writer, customScalarAdapters, value.displayStatus)
        writer.name("refund")
        // refund and preAuth follow the same nullable object pattern as dorvoNex.
        RefundAdapter.obj(false).nullable().toJson(
            writer,
            customScalarAdapters,
            value.refund
        )
        writer.name("preAuth")
        CardReferenceAdapter.obj(false).nullable().toJson(
            writer,
            customScalarAdapters,
            value.preAuth
        )
    }
}
