/*
 * Handles the top-level validateBankAccount field by delegating its object to
 * BankAccountValidationAdapter and wrapping the result in ValidateBankAccountData. Data flows from
 * validateBankAccount to isValid and verificationResult, then to whatever MatchResultAdapter
 * reads.
 */
package graphql.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import adoption.ValidateBankAccount
import adoption.ValidateBankAccountData

internal object ValidateBankAccountAdapter : Adapter<ValidateBankAccountData> {

    val RESPONSE_NAMES = listOf("validateBankAccount")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ValidateBankAccountData {
        var bankAccountValidationData: ValidateBankAccount? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) consumes the braces of the nested object, since
                // BankAccountValidationAdapter reads only its fields.
                0 -> bankAccountValidationData = BankAccountValidationAdapter.obj(false).fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break@loop
            }
        }

        // If the response lacks validateBankAccount, !! throws before any object is built.
        return ValidateBankAccountData(
            validateBankAccount = bankAccountValidationData!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ValidateBankAccountData
    ) {
        writer.name("validateBankAccount")
        BankAccountValidationAdapter.obj(false)
            .toJson(writer, customScalarAdapters, value.validateBankAccount)
    }
}
