package app.graphql.adapter4

import app.graphql.DorvoNexInfo
import app.graphql.DisplayStatusInfo
import app.graphql.PreAuth2
import app.graphql.Refund2
import app.graphql.Transaction4
import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.a
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.o_2
import uk.co.lorrolio.telriro.data.type.TransactionCardType
import uk.co.lorrolio.telriro.data.type.TransactionPaymentMethod
import uk.co.lorrolio.telriro.data.type.TransactionScheme
import uk.co.lorrolio.telriro.data.type.TransactionSourceType

object TransactionAdapter :
    a<Transaction4> {
    /**
     * selectName returns positions in this list, and each when branch below is numbered to match,
     * so inserting or reordering a name means renumbering the branches.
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

    /**
     * Reads one transaction object; a repeated key overwrites the earlier value, and any
     * selectName result outside 0 to 21 ends the loop.
     */
    override fun a(reader: JsonReader, customScalarAdapters: o_2): Transaction4 {
        var transactionId: String? = null
        // Every field starts null so the !! checks at construction can tell which keys were
        // missing.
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
                    // read with d_2.a and are required below; optional strings use d_2.i.
                    transactionId = d_2.a.a(reader, customScalarAdapters)
                }
                1 -> {
                    // amount uses d_2.b while cashbackAmount, gratuityAmount and remainingBalance
                    // use d_2.k; amount is required at construction, the other three stay
                    // optional.
                    amount = d_2.b.a(reader, customScalarAdapters)
                }
                2 -> {
                    authorisationCode =
                        d_2.i.a(reader, customScalarAdapters)
                }
                3 -> {
                    // A null from nextString throws here instead of mapping to UNKNOWN__.
                    val rawValue = reader.nextString()!!
                    val __builtInValues =
                        TransactionCardType.javaClass.let {
                            val values =
                                TransactionCardType.values()
                            values
                        }
                    val entity =
                        __builtInValues.let {
                            // indexOfFirst picks the first constant whose rawValue equals the
                            // string and yields -1 when none does.
                            val index =
                                it.indexOfFirst {
                                    // Matching is exact and case-sensitive: "abc" and "ABC" are
                                    // different strings.
                                    it.rawValue == rawValue
                                }
                            // A string with no matching rawValue becomes UNKNOWN__ instead of
                            // failing; the original string is not kept, so writing back emits
                            // UNKNOWN__'s rawValue.
                            if (index == -1) TransactionCardType.UNKNOWN__ else it[index]
                        }
                    cardType = entity
                }
                4 -> {
                    cashbackAmount =
                        d_2.k.a(reader, customScalarAdapters)
                }
                5 -> {
                    currency = d_2.a.a(reader, customScalarAdapters)
                }
                6 -> {
                    gratuityAmount =
                        d_2.k.a(reader, customScalarAdapters)
                }
                7 -> {
                    locationId = d_2.a.a(reader, customScalarAdapters)
                }
                8 -> {
                    maskedPAN = d_2.a.a(reader, customScalarAdapters)
                }
                9 -> {
                    merchantOrderNumber =
                        d_2.i.a(reader, customScalarAdapters)
                }
                10 -> {
                    // Same decoding as cardType, with unmatched strings mapping to
                    // TransactionPaymentMethod.UNKNOWN__.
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
                    remoteId = d_2.i.a(reader, customScalarAdapters)
                }
                12 -> {
                    // Same decoding as cardType, falling back to TransactionScheme.UNKNOWN__.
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
                    // Same decoding as cardType, falling back to TransactionSourceType.UNKNOWN__.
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
                    transactionDateTime =
                        d_2.a.a(reader, customScalarAdapters)
                }
                15 -> {
                    remainingBalance = d_2.k.a(
                            reader,
                            customScalarAdapters
                        )
                }
                16 -> {
                    description =
                        d_2.i.a(reader, customScalarAdapters)
                }
                17 -> {
                    timeZone = d_2.i.a(reader, customScalarAdapters)
                }
                18 -> {
                    // dorvoNex, refund and preAuth go through an extra d_2.b layer and may
                    // remain null; displayStatus at index 19 does not and is required.
                    dorvoNex =
                        d_2.b(
                            d_2.c(
                                TerminalAdapter2,
                                false
                            )
                        ).a(
                            reader,
                            customScalarAdapters
                        )
                }
                19 -> {
                    displayStatus =
                        d_2.c(
                            TransactionAdapter6,
                            false
                        ).a(
                            reader,
                            customScalarAdapters
                        )
                }
                20 -> {
                    refund =
                        d_2.b(
                            d_2.c(
                                RefundAdapter,
                                false
                            )
                        ).a(
                            reader,
                            customScalarAdapters
                        )
                }
                21 -> {
                    preAuth =
                        d_2.b(
                            d_2.c(
                                CardReferenceAdapter,
                                false
                            )
                        ).a(
                            reader,
                            customScalarAdapters
                        )
                }
                else -> {
                    break@loop
                }
            }
        }
        // Each field with !! is required: if its key never appeared, building the transaction
        // throws NullPointerException. The required fields are transactionId, amount, cardType,
        // currency, locationId, maskedPAN, paymentMethod, scheme, source, transactionDateTime and
        // displayStatus.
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
     * Writes a name for every field, in the same order as responseNames, whether or not the value
     * is null.
     */
    override fun b(writer: JsonWriter, customScalarAdapters: o_2, value: Transaction4) {
        writer.name("transactionId")
        d_2.a.b(
            writer,
            customScalarAdapters,
            value.transactionId
        )
        writer.name("amount")
        d_2.b.b(
            writer,
            customScalarAdapters,
            value.amount
        )
        writer.name("authorisationCode")
        d_2.i.b(
            writer,
            customScalarAdapters,
            value.authorisationCode
        )
        writer.name("cardType")
        // Enums are written as their rawValue string, the same form the reader matches against.
        writer.value(
                value.cardType.rawValue
            )
        writer.name("cashbackAmount")
        d_2.k.b(
            writer,
            customScalarAdapters,
            value.cashbackAmount
        )
        writer.name("currency")
        d_2.a.b(
            writer,
            customScalarAdapters,
            value.currency
        )
        writer.name("gratuityAmount")
        d_2.k.b(
            writer,
            customScalarAdapters,
            value.gratuityAmount
        )
        writer.name("locationId")
        d_2.a.b(
            writer,
            customScalarAdapters,
            value.locationId
        )
        writer.name("maskedPAN")
        d_2.a.b(
            writer,
            customScalarAdapters,
            value.maskedPAN
        )
        writer.name("merchantOrderNumber")
        d_2.i.b(
            writer,
            customScalarAdapters,
            value.merchantOrderNumber
        )
        writer.name("paymentMethod")
        writer.value(
                value.paymentMethod.rawValue
            )
        writer.name("remoteId")
        d_2.i.b(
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
        d_2.a.b(
            writer,
            customScalarAdapters,
            value.transactionDateTime
        )
        writer.name("remainingBalance")
        d_2.k.b(
            writer,
            customScalarAdapters,
            value.remainingBalance
        )
        writer.name("description")
        d_2.i.b(
            writer,
            customScalarAdapters,
            value.description
        )
        writer.name("timeZone")
        d_2.i.b(
            writer,
            customScalarAdapters,
            value.timeZone
        )
        writer.name("dorvoNex")
        d_2.b(
            d_2.c(
                TerminalAdapter2,
                false
            )
        ).b(
            writer,
            customScalarAdapters,
            value.dorvoNex
        )
        writer.name("displayStatus")
        // displayStatus is written without the d_2.b layer used for dorvoNex, refund and
        // preAuth, matching how it is read.
        d_2.c(
            TransactionAdapter6,
            false
        ).b(writer, customScalarAdapters, value.displayStatus)
        writer.name("refund")
        d_2.b(
            d_2.c(
                RefundAdapter,
                false
            )
        ).b(
            writer,
            customScalarAdapters,
            value.refund
        )
        writer.name("preAuth")
        d_2.b(
            d_2.c(
                CardReferenceAdapter,
                false
            )
        ).b(
            writer,
            customScalarAdapters,
            value.preAuth
        )
    }
}
