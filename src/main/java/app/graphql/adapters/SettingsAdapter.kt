/*
 * Converts the remote payment app settings, a RemotePaymentAppConfig2, to and from GraphQL JSON.
 * fromJson walks the object's fields in any order and stores each in a local chosen by its index
 * in RESPONSE_KEYS, then builds the result once the fields run out. toJson writes the same eight
 * keys in list order. Nested feature objects go through their own adapters wrapped in obj(false),
 * which adds the object braces those adapters do not write themselves.
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.features.Branding2
import app.features.OnlineCheckout
import app.features.PayByBank
import app.features.PaymentLinks
import app.features.PreAuth
import app.features.RemotePaymentAppConfig2
import app.features.VirtualTerminal
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SettingsAdapter : Adapter<RemotePaymentAppConfig2> {

    /**
     * Each position here must match its numbered branch in fromJson. Moving a key without moving
     * its branch would store that field in the wrong variable.
     */
    val RESPONSE_KEYS = listOf(
        "accountId",
        "maxPaymentAmount",
        "paymentLinks",
        "virtualTerminal",
        "preauth",
        "payByBank",
        "onlineCheckout",
        "branding"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RemotePaymentAppConfig2 {
        // Every local starts null so that the final step can tell which keys arrived.
        var accountId: String? = null
        var maxPaymentAmount: Int? = null
        var paymentLinks: PaymentLinks? = null
        var virtualTerminal: VirtualTerminal? = null
        var preauth: PreAuth? = null
        var payByBank: PayByBank? = null
        var onlineCheckout: OnlineCheckout? = null
        var branding: Branding2? = null
        while (true) {
            // Any result other than 0 to 7 builds the config. Each !! throws if its key was
            // absent, so every field except payByBank is required.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> accountId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> maxPaymentAmount = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> paymentLinks = PaymentLinksAdapter.obj(false).fromJson(reader, customScalarAdapters)
                3 -> virtualTerminal = VirtualTerminalAdapter.obj(false).fromJson(reader, customScalarAdapters)
                4 -> preauth = PreauthAdapter.obj(false).fromJson(reader, customScalarAdapters)
                // Only payByBank is wrapped in nullable(), so a JSON null stores null here instead
                // of reaching PayByBankAdapter.
                5 -> payByBank = PayByBankAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                6 -> onlineCheckout =
                    OnlineCheckoutAdapter.obj(false).fromJson(reader, customScalarAdapters)
                // branding is read through EnabledAdapter, and its result fills the Branding2
                // field.
                7 -> branding = EnabledAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> return RemotePaymentAppConfig2(
                    accountId = accountId!!,
                    maxPaymentAmount = maxPaymentAmount!!,
                    paymentLinks = paymentLinks!!,
                    virtualTerminal = virtualTerminal!!,
                    preauth = preauth!!,
                    payByBank = payByBank,
                    onlineCheckout = onlineCheckout!!,
                    branding = branding!!
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RemotePaymentAppConfig2
    ) {
        writer.name("accountId")
        StringAdapter.toJson(writer, customScalarAdapters, value.accountId)
        writer.name("maxPaymentAmount")
        IntAdapter.toJson(writer, customScalarAdapters, value.maxPaymentAmount)
        writer.name("paymentLinks")
        PaymentLinksAdapter.obj(false)
            .toJson(writer, customScalarAdapters, value.paymentLinks)
        writer.name("virtualTerminal")
        VirtualTerminalAdapter.obj(false)
            .toJson(writer, customScalarAdapters, value.virtualTerminal)
        writer.name("preauth")
        PreauthAdapter.obj(false)
            .toJson(writer, customScalarAdapters, value.preauth)
        writer.name("payByBank")
        // When value.payByBank is null, nullable() writes JSON null rather than calling
        // PayByBankAdapter.
        PayByBankAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.payByBank)
        writer.name("onlineCheckout")
        OnlineCheckoutAdapter.obj(false)
            .toJson(writer, customScalarAdapters, value.onlineCheckout)
        writer.name("branding")
        EnabledAdapter.obj(false)
            .toJson(writer, customScalarAdapters, value.branding)
    }
}
