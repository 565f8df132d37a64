package uk.co.lorrolio.telriro.businessfunding.impl.data.repository

import app.constants.ErrorResult
import app.constants.Results
import app.constants.SuccessResult
import app.funding.DeleteBusinessFundingDocumentMutation
import app.mapper.PaymentMapper
import openbanking.entity.OpenBankingAccountVerificationEntity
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

    /**
     * Uploads the statement at [fileName] (a local copy) as [mimeType]; the result is the
     * application's account verification with its uploaded documents. An upload the backend
     * rejects comes back as an ErrorResult.
     */
    suspend fun uploadStatement(mimeType: String, fileName: String): Results<OpenBankingAccountVerificationEntity> =
        when (val result = uploadFile(mimeType, fileName)) {
            is ErrorResult -> result
            is SuccessResult -> {
                val upload = result.data.uploadBusinessFundingDocument
                val details = upload.accountVerificationStatusDetails
                if (details != null) {
                    SuccessResult(PaymentMapper.toVerificationResult(details))
                } else {
                    ErrorResult(IllegalStateException("document upload failed: ${upload.onAccountVerificationError}"), true)
                }
            }
        }

    /** Deletes the document [documentId]; the result is the id of the deleted document. */
    suspend fun deleteUpload(documentId: String): Results<String> =
        deleteFile(documentId).map { it.deleteBusinessFundingDocument.documentId }
}
