/*
 * Wraps two GraphQL calls made through Apollo for an intake form: a query that lists the supported
 * EPOS providers as strings, and a mutation that submits the form built from cached flow answers
 * plus the selected customer. Both return ConstantsHolder results. submitForm returns an error
 * result before any network call when the customer or any required answer is missing.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.data.repo

import app.cache.CyteVioFlowCacheData
import app.constants.ConstantsHolder
import app.epos.SupportedEposListQuery
import app.graphql.input.CyteVioIntakeForm
import app.graphql.payqr.SubmitCyteVioIntakeFormMutation
import com.apollographql.apollo3.ApolloClient
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.coreentity.extensions.toUnit
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute
import uk.co.lorrolio.telriro.data.common.extensions.safeExecuteMutationWithErrors
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl

class CyteVioFormRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val customersRepo: CustomersRepoImpl
) {
    suspend fun getSupportedEposList(): ConstantsHolder<List<String>> {
        val query = SupportedEposListQuery()
        // Each supported EPOS entry is turned into text with toString, applied through the
        // result's map extension.
        return apolloClient.query(query).safeExecute()
            .map { data ->
                data.supportedEpos.map { it.toString() }
            }
    }

    suspend fun submitForm(data: CyteVioFlowCacheData): ConstantsHolder<Unit> {
        // The checks run in order: customer, lead source, pay at table, email, then EPOS. The
        // first missing value ends the call with an IllegalStateException error that names it, and
        // no mutation is sent.
        val selectedCustomer = customersRepo.getSelectedCustomer().getOrNull()
            ?: return ConstantsHolder.error(IllegalStateException("selectedCustomer is null"))
        val leadSource = data.leadSource
            ?: return ConstantsHolder.error(IllegalStateException("leadSource is null"))
        val pat = data.payAtTable
            ?: return ConstantsHolder.error(IllegalStateException("Pat is null"))
        val email = data.email
            ?: return ConstantsHolder.error(IllegalStateException("Email is null"))
        // Features are optional: null becomes an empty list, and each feature is sent by its
        // featureType's name.
        val features = data.features.orEmpty().map { it.featureType.name }
        val ePos = data.ePos
            ?: return ConstantsHolder.error(IllegalStateException("ePos is null"))

        // The selected customer is sent as CustomerId, beside the stored answers.
        val intakeForm = CyteVioIntakeForm(
            ContactEmail = email,
            EposProvider = ePos,
            Features = ArrayList(features),
            PatEnabled = pat,
            CustomerId = selectedCustomer,
            LeadSource = leadSource
        )
        val mutation = SubmitCyteVioIntakeFormMutation(intakeForm)
        // toUnit drops the mutation's reply data, so callers see only success or error.
        return apolloClient.mutation(mutation).safeExecuteMutationWithErrors()
            .toUnit()
    }
}
