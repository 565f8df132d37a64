package status

import app.status.ApplicationStatus

/** An application of one product with its status, built from an adoption record (LocationLambdas kind 24). */
data class ApplicationItem(
    val id: String,
    val status: ApplicationStatus,
    val product: String,
    val description: String?,
    val details: String?,
)
