package uk.co.lorrolio.telriro.businessfunding.impl.data.repository

import app.funding.DeleteBusinessFundingDocumentMutation
import app.funding.UploadBusinessFundingDocumentMutation
import app.ui.labels.LabelMapper
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.toUpload
import java.io.File
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.data.common.extensions.safeExecuteMutation
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl

class ManualUploadRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val labelMapper: LabelMapper,
    private val customersRepo: CustomersRepoImpl,
) {
    /**
     * The customer id is read on every call, so the upload goes to whichever business is selected
     * at that moment. contentType is sent as the file's MIME type.
     */
    suspend fun uploadFile(contentType: String, filePath: String) = apolloClient
        .mutation(
            UploadBusinessFundingDocumentMutation(
                customerId = customersRepo.getSelectedCustomerId(),
                file = File(filePath).toUpload(contentType)
            )
        )
        .safeExecuteMutation()
        .map { it }

    /**
     * documentId is sent as the document to remove, under the customer selected when this is called.
     */
    suspend fun deleteFile(documentId: String) = apolloClient
        .mutation(
            DeleteBusinessFundingDocumentMutation(
                customerId = customersRepo.getSelectedCustomerId(),
                documentId = documentId
            )
        ).safeExecuteMutation().map { it }

}
