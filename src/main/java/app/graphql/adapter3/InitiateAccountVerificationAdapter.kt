/*
 * Maps the data object holding initiateAccountVerification to and from JSON. The nested object is
 * passed to AccountVerificationAdapter inside an obj wrapper, which supplies the object's braces
 * on both read and write.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.obj
import app.funding.InitiateAccountVerification
import app.funding.InitiateAccountVerificationData
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal object InitiateAccountVerificationAdapter : Adapter<InitiateAccountVerificationData> {
    val selections = listOf(
        "initiateAccountVerification"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): InitiateAccountVerificationData {
        var initiateAccountVerification: InitiateAccountVerification? = null
        while (true) {
            when (reader.selectName(selections)) {
                // obj(false) is enough because AccountVerificationAdapter reads its fields in one
                // pass and never rewinds.
                0 -> initiateAccountVerification = AccountVerificationAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The nested field is required, so its absence throws at the !! rather than yielding empty
        // data.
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
        // Uses the same unbuffered wrapper as fromJson so the written shape matches what is read.
        AccountVerificationAdapter.obj(false).toJson(writer, customScalarAdapters, value.initiateAccountVerification)
    }
}
