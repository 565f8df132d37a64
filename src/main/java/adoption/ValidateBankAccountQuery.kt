/*
 * Defines the Apollo query that checks a bank account for a customer. serializeVariables writes
 * customerId and then the account details as an input object. The reply decodes through
 * ValidateBankAccountAdapter into ValidateBankAccountData, which contains ValidateBankAccount and,
 * when present, its VerificationResult.
 */
package adoption

import app.graphql.dataField
import app.graphql.adapters2.DorvoNexEnumAdapters
import app.graphql.input.BankAccountValidationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import graphql.adapters.ValidateBankAccountAdapter

internal data class ValidateBankAccountQuery(
    public val customerId: String,
    public val bankAccountInput: BankAccountValidationInput,
) : Query<ValidateBankAccountData> {
    /**
     * Writes customerId first and bankAccountInput second, each under the name declared in
     * document().
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("customerId")
        StringAdapter.toJson(writer, customScalarAdapters, customerId)
        writer.name("bankAccountInput")
        // The input object is written through DorvoNexEnumAdapters.bankAccountInputAdapter and
        // wrapped as an object adapter by obj(false).
        DorvoNexEnumAdapters.bankAccountInputAdapter.obj(false).toJson(writer, customScalarAdapters, bankAccountInput)
    }

    override fun rootField() = dataField("Query")

    override fun adapter(): Adapter<ValidateBankAccountData> =
            ValidateBankAccountAdapter.obj(false)

    override fun id() = "e6be79e04f4be1376b51e3f194a4cf7253cdf2f6e27c5641943294ea950530e8"

    /**
     * The selected fields isValid, matched, reasonCode and name must line up with the properties
     * of ValidateBankAccount and VerificationResult.
     */
    override fun document() =
            "query ValidateBankAccount(${"$"}customerId: ID!, ${"$"}bankAccountInput: BankAccountValidationInput!) { validateBankAccount(customerId: ${"$"}customerId, bankAccountInput: ${"$"}bankAccountInput) { isValid verificationResult { matched reasonCode name } } }"

    override fun name() = "ValidateBankAccount"

    companion object {
        val OPERATION_NAME = "ValidateBankAccount"
    }
}
