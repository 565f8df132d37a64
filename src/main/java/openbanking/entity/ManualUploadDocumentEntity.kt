package openbanking.entity

/**
 * Items of OpenBankingAccountVerificationEntity.documents, kept separate from the open banking
 * accounts.
 */
data class ManualUploadDocumentEntity(val documentId: String, val documentName: String)
{
    /** The document's file name, as the upload checks compare it. */
    val fileName: String get() = documentName
}
