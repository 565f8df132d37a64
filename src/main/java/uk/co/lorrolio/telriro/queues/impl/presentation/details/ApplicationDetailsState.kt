/*
 * An immutable snapshot of what the application details screen shows, which the view model
 * replaces as a whole through its state flow.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.details

import app.status.ApplicationStatus
import presentation.ui.text.LocalizedText

/**
 * Because this is a data class, an equal copy compares equal, so the state flow skips emitting a
 * value that matches the current one.
 */
internal data class ApplicationDetailsState(
  val isLoading: Boolean,
  val locationId: String,
  val status: ApplicationStatus,
  val productIds: List<String>,
  val locationName: LocalizedText,
  val message: LocalizedText,
  val productNames: List<LocalizedText>
)
