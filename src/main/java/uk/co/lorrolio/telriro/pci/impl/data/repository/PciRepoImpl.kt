/*
 * Fetches the download link for a compliance document and returns it as a Uri inside a result. The
 * concrete note type picks the document type, and the customer id comes from the customers
 * repository. Any failure becomes one localized download-failure error, whether the query returns
 * it or something throws. The only exception is cancellation, which keeps propagating.
 */
package uk.co.lorrolio.telriro.pci.impl.data.repository

import android.content.res.Resources
import android.net.Uri
import com.apollographql.apollo3.ApolloClient
import customer.PciDocumentQuery
import app.location5.FeatureFlags
import pcidomain.P2peNotesInfo
import pcidomain.PciNote
import pcidomain.PciNotesInfo
import app.constants.ErrorResult as Failure
import app.constants.Results
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.coreentity.extensions.mapFailure
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.data.type.PciDocumentType
import uk.co.lorrolio.telriro.domain.common.MutatedUpdateResultException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class PciRepoImpl(
    private val apolloClient: ApolloClient,
    private val customersRepo: CustomersRepoImpl,
    val gateway: PciGatewayImpl,
    featureFlags: FeatureFlags,
    private val resources: Resources,
) {

    suspend fun getPciPdfUri(from: PciNote): Results<Uri> = try {

        // This is an expression with no else, so every PciNote subtype must be one of these two.
        // PciNotesInfo asks for the data security policy, and P2peNotesInfo asks for the
        // instruction manual.
        val linkType = when (from) {
            is PciNotesInfo -> PciDocumentType.DataSecurityPolicy
            is P2peNotesInfo -> PciDocumentType.P2PEInstructionManual
        }

        // The selected customer id is read inside the try, so if that lookup throws, the generic
        // catch below turns it into the same failure result.
        apolloClient.query(
            PciDocumentQuery(
                customerId = customersRepo.getSelectedCustomerId(),
                pciDocumentType = linkType,
            )
        ).safeExecute()
            // safeExecute turns a cancellation into an error result, so it is rethrown here.
            .also { coroutineContext.ensureActive() }
            .map { data -> data.pciDocumentUrl }
            .map { link -> Uri.parse(link) }
            .mapFailure {
                // Every failure the query returns is replaced by the same user-facing message, so
                // the original cause does not reach the caller.
                MutatedUpdateResultException.Failed(
                    resources.getString(
                        R.string.pci_compliance_download_document_failure
                    )
                )
            }
    } catch (e: CancellationException) {
        // Cancellation is rethrown before the generic catch can turn it into a failure result, so
        // the coroutine still ends as cancelled.
        throw e
    } catch (e: Exception) {
        // Any other thrown exception, such as from the customer id lookup or Uri parsing, gets the
        // same message as the returned-failure path.
        Failure(
            MutatedUpdateResultException.Failed(
                resources.getString(
                    R.string.pci_compliance_download_document_failure
                )
            ), true
        )
    }
}
