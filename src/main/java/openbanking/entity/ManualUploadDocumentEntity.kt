package openbanking.entity

/**
 * Items of OpenBankingAccountVerificationEntity.documents, kept separate from the open banking
 * accounts.
 */
data class ManualUploadDocumentEntity(val documentId: String, val documentName: String)
