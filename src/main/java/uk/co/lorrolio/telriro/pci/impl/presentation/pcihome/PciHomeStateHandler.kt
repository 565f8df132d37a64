/*
 * Applies a loaded result to the view model. A PciStatus2 is stored as pciStatus, the loading flag
 * is cleared, and the status is sent to analytics both as a JSON user property and as an event.
 * The UI state is then filled in for the not-compliant or compliant case, while a Throwable goes
 * to applyError and any other value, null included, changes nothing. Each copy reads uiState.value
 * after the previous write, so the fields set earlier are kept.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome

import app.analytics.events.ClickedPciViewedStatus
import app.analytics.events.GenericEvent
import app.pci.home.ButtonType
import app.pci.home.PciDate
import app.pci.home.PciStatusLabel
import app.pci.model.CompliantStatus
import app.pci.model.NotCompliantStatus
import app.pci.model.PciStatus2
import app.pci3.PciTrackingStatus
import com.google.gson.Gson
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * Applies a loaded PCI status, or a load failure, to the view model's UI state.
 */
internal class PciHomeStateHandler(
  private val viewModel: PciHomeViewModel
) : (Any?) -> Unit {
  override operator fun invoke(p1: Any?) {
    viewModel.apply {
      when (val value = p1) {
        is PciStatus2 -> {
          pciStatus = value
          // Clears isLoading first, and every later copy builds on this state.
          resetState()
          val isCompliant = value is CompliantStatus
          // The when has no else branch, so these two subtypes are every possible PciStatus2, and
          // each of them carries a date.
          val date = when (value) {
            is CompliantStatus -> value.date
            is NotCompliantStatus -> value.date
          }
          // The pattern gives a two-digit day, a short month name and a four-digit year, and
          // orEmpty turns a null result into an empty string.
          val cardAccepted = date.toString("dd MMM yyyy").orEmpty()
          val status = when (value) {
            is CompliantStatus -> "Compliant"
            is NotCompliantStatus -> "NotCompliant"
          }
          // The same JSON string is kept in lastStatusJson and then set as the user property.
          Gson().toJson(
            PciTrackingStatus(
              status,
              cardAccepted
            )
          ).also {
            lastStatusJson = it
          }.run {
            tracker.setUserProperty(ClickedPciViewedStatus(this))
          }
          // The event value is spelled "Not Compliant" with a space, while the JSON status above
          // uses "NotCompliant".
          tracker.track(
            GenericEvent(
              "pciCompliance", TrackingCategory.PCI_COMPLIANCE.trackedValue,
              mapOf("pciComplianceStatus" to if (isCompliant) "Compliant" else "Not Compliant")
            )
          )

          when (value) {

            is NotCompliantStatus -> {
              // Notes that are present pick the button variant that leads to them, and absent
              // notes pick the plain not-compliant button.
              if (value.notes != null) {
                mutableUiState.value = uiState.value.copy(buttonType = ButtonType.NotCompliantNotes)
              } else {
                mutableUiState.value = uiState.value.copy(buttonType = ButtonType.NotCompliant)
              }
              // Starts a coroutine in viewModelScope, so the notes load runs on its own while this
              // handler goes on setting fields.
              showPciNotCompliantNotes()

              mutableUiState.value = uiState.value.copy(
                  showLearnMoreBanner = true
              )

              mutableUiState.value = uiState.value.copy(
                  status = PciStatusLabel(
                      resources.getString(R.string.global_pci_status_not_compliant),
                      ComplianceStatus.NOT_COMPLIANT
                  )
              )

              // Replaces articles with the two notes of this status.
              setNotes(arrayListOf(value.notes1, value.notes2))

              // The due date is formatted without a time.
              val dueDate = dateFormatter.formatDate(value.date, includeTime = false)
              mutableUiState.value = uiState.value.copy(
                  date = PciDate(
                      resources.getString(R.string.pci_compliance_details_due_date_label),
                      dueDate
                  )
              )

            }

            is CompliantStatus -> {
              // A compliant status shows no bottom button and hides the learn-more banner.
              mutableUiState.value = uiState.value.copy(buttonType = ButtonType.None)
              showPciCompliantNotes()

              mutableUiState.value = uiState.value.copy(showLearnMoreBanner = false)

              mutableUiState.value = uiState.value.copy(
                  status = PciStatusLabel(
                      resources.getString(R.string.global_pci_status_compliant),
                      ComplianceStatus.COMPLIANT
                  )
              )

              setNotes(arrayListOf(value.notes1, value.notes2))

              val complianceDate = dateFormatter.formatDate(value.date, includeTime = false)

              // The renewal text is a format string into which the formatted date is inserted.
              mutableUiState.value = uiState.value.copy(
                  date = PciDate(
                      label = resources.getString(R.string.pci_compliance_details_renewal_date_label),
                      date = resources.getString(R.string.pci_compliance_details_renewal_date_due_body, complianceDate)
                  )
              )
            }
          }
        }

        is Throwable -> {
          // Clears loading and wraps the error in OnceValue.
          applyError(value)
        }
      }
    }
  }
}
