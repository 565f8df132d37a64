package uk.co.lorrolio.telriro.pci.impl.data.repository

import app.constants.Results
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Mutation
import uk.co.lorrolio.telriro.data.common.extensions.safeExecuteMutation
import app.pci2.PciCompliance as PciComplianceFragment

/** The compliance fields of the customer query's ...PciCompliance fragment spread. */
internal val customer.PciCompliance.pciComplianceFragment: PciComplianceFragment
    get() = pciCompliance

/** Runs the mutation [call]; a failed call becomes an error result. */
internal suspend fun <D : Mutation.Data> safeExecuteMutation(call: ApolloCall<D>): Results<D> =
    call.safeExecuteMutation()

/** The document's signed URL: the ...on PciSignedUrl fragment's signedUrl (an error when absent). */
internal val customer.PciDocumentSignedUrlData.pciDocumentUrl: String
    get() = checkNotNull(pciComplianceDocumentSignedUrl.onPciSignedUrl) { "no signed URL" }.signedUrl
