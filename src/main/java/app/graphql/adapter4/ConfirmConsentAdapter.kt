/*
 * Reads and writes the top-level data of the confirm account verification consent operation, whose
 * single field goes to AccountVerificationResultAdapter wrapped with obj(true).
 */
package app.graphql.adapter4

import app.graphql.ConfirmAccountVerificationConsent
import app.graphql.ConfirmAccountVerificationConsentData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object ConfirmConsentAdapter : Adapter<ConfirmAccountVerificationConsentData> {
    val RESPONSE_NAMES = listOf(
            "confirmAccountVerificationConsent"
    )

    override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
    ): ConfirmAccountVerificationConsentData {
        var confirmAccountVerificationConsent: ConfirmAccountVerificationConsent? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object so that the result adapter can rewind it
                // once per matching fragment; its rewinds depend on this flag.
                0 -> confirmAccountVerificationConsent = AccountVerificationResultAdapter.obj(
                        true
                )
                        .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The field is non-null in the model, so a response without
        // confirmAccountVerificationConsent throws NullPointerException here.
        return ConfirmAccountVerificationConsentData(
                confirmAccountVerificationConsent = confirmAccountVerificationConsent!!
        )
    }

    override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ConfirmAccountVerificationConsentData
    ) {
        writer.name("confirmAccountVerificationConsent")
        // Writing uses the same wrapper, which opens and closes the nested object around the flat
        // fields that the result adapter writes.
        AccountVerificationResultAdapter.obj(
                true
        ).toJson(writer, customScalarAdapters, value.confirmAccountVerificationConsent)
    }
}
