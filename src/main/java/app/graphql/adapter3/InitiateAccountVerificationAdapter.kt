package app.graphql.adapter3

import app.funding.InitiateAccountVerification
import app.funding.InitiateAccountVerificationData
import app.json.JsonReader
import app.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2

internal object InitiateAccountVerificationAdapter : Adapter<InitiateAccountVerificationData> {
    val selections = listOf(
        "initiateAccountVerification"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): InitiateAccountVerificationData {
        // This field is required. If "initiateAccountVerification" never appears, the !! on return
        // throws NullPointerException.
        var initiateAccountVerification: InitiateAccountVerification? = null
        while (true) {
            when (reader.selectName(selections)) {
                0 -> initiateAccountVerification = d_2.c(AccountVerificationAdapter, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return InitiateAccountVerificationData(
            initiateAccountVerification = initiateAccountVerification!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InitiateAccountVerificationData
    ) {
        writer.name("initiateAccountVerification")
        // Same wrapping and flag as fromJson. The flag here is false, where the refund adapters
        // pass true, so change both calls together.
        d_2.c(AccountVerificationAdapter, false).toJson(writer, customScalarAdapters, value.initiateAccountVerification)
    }
}
