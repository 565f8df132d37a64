/*
 * Converts payment app settings between JSON and RemotePaymentAppConfig, delegating each nested
 * settings object to its own adapter. fromJson stores each field in a local as it arrives, then
 * builds the config, requiring all but payByBank; toJson writes the seven fields in list order.
 * Nested objects pass through obj(false), which opens and closes them around the inner adapter,
 * while this adapter expects its own object already open.
 */
package app.account

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PaymentSettingsAdapter : Adapter<RemotePaymentAppConfig> {

    /**
     * Position in this list is the index selectName returns, matched by the branches 0 to 6 below.
     */
    val fieldNames = listOf(
        "accountId",
        "maxPaymentAmount",
        "paymentLinks",
        "preauth",
        "virtualTerminal",
        "onlineCheckout",
        "payByBank"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemotePaymentAppConfig {
        var accountId: String? = null
        var maxPaymentAmount: Int? = null
        var paymentLinks: PaymentLinks? = null
        var preauth: Preauth? = null
        var virtualTerminal: FeatureEnabled? = null
        var onlineCheckout: OnlineCheckout? = null
        var payByBank: PayByBank? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> accountId = StringAdapter.fromJson(reader, customScalarAdapters)
                // Read as a Kotlin Int, so the amount must fit in 32 bits.
                1 -> maxPaymentAmount = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> paymentLinks = PaymentLinksAdapter.obj(false).fromJson(reader, customScalarAdapters)
                3 -> preauth = PreauthAdapter.obj(false).fromJson(reader, customScalarAdapters)
                4 -> virtualTerminal = FeatureEnabledAdapter.obj(false).fromJson(reader, customScalarAdapters)
                5 -> onlineCheckout = OnlineCheckoutAdapter.obj(false).fromJson(reader, customScalarAdapters)
                // Only payByBank is wrapped in nullable(), so a JSON null here becomes a null
                // field instead of an error.
                6 -> payByBank = PayByBankAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For example, input with payByBank null and the other six present builds a config with
        // payByBank null; dropping preauth makes preauth!! throw.
        return RemotePaymentAppConfig(
            accountId = accountId!!,
            maxPaymentAmount = maxPaymentAmount!!,
            paymentLinks = paymentLinks!!,
            preauth = preauth!!,
            virtualTerminal = virtualTerminal!!,
            onlineCheckout = onlineCheckout!!,
            payByBank = payByBank
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RemotePaymentAppConfig
    ) {
        writer.name("accountId")
        StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
        writer.name("maxPaymentAmount")
        IntAdapter.toJson(writer, customScalarAdapters, value.maxPaymentAmount)
        writer.name("paymentLinks")
        PaymentLinksAdapter.obj(false).toJson(writer, customScalarAdapters, value.paymentLinks)
        writer.name("preauth")
        PreauthAdapter.obj(false).toJson(writer, customScalarAdapters, value.preauth)
        writer.name("virtualTerminal")
        FeatureEnabledAdapter.obj(false).toJson(writer, customScalarAdapters, value.virtualTerminal)
        writer.name("onlineCheckout")
        OnlineCheckoutAdapter.obj(false).toJson(writer, customScalarAdapters, value.onlineCheckout)
        writer.name("payByBank")
        // A null payByBank is written as JSON null rather than omitted, keeping the field present
        // on output.
        PayByBankAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.payByBank)
    }
}
