/*
 * Converts the result of a bank account check: a required isValid boolean and an optional
 * verificationResult object parsed by MatchResultAdapter. ValidateBankAccountAdapter wraps it with
 * obj(false) as the value of its validateBankAccount field.
 */
package graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import adoption.ValidateBankAccount
import adoption.VerificationResult

internal object BankAccountValidationAdapter : Adapter<ValidateBankAccount> {

    val RESPONSE_NAMES = listOf("isValid", "verificationResult")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateBankAccount {
        var isValid: Boolean? = null
        var verificationResult: VerificationResult? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> isValid = BooleanAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                // nullable() lets a JSON null here give a null verificationResult instead of
                // failing; an absent field also leaves it null.
                1 -> verificationResult = MatchResultAdapter.obj(false).nullable().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }

        // Only isValid is enforced with !!, so a response missing it throws, while a missing
        // verificationResult does not.
        return ValidateBankAccount(
            isValid = isValid!!,
            verificationResult = verificationResult
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidateBankAccount) {
        writer.name("isValid")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
        // The name is written even when verificationResult is null, so the output always carries
        // both keys.
        writer.name("verificationResult")
        MatchResultAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.verificationResult)
    }
}
