package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compat.bridge.TaggedWrapper
import app.pci.PciSessionRepos
import app.pci.home.ButtonType
import app.pci.home.PciHomeState
import app.pci.model.PciNote
import app.pci.model.PciStatus2
import app.pci3.DeclineMapper
import app.presets.OnceValue
import app.pci.home.PciHomeAction
import app.security.PhoneNumberLogoutHandler
import dateformat.DateFormatter
import com.altalix.analytics.AnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * uiState is the read-only view of mutableUiState, which starts loading with no date, status,
 * notes or articles.
 */
@HiltViewModel
class PciHomeViewModel @Inject internal constructor(
  private val getPciStatusForCustomerInteractor: PciSessionRepos,
  private val sessionStore: TaggedWrapper,
  internal val rulesProvider: PhoneNumberLogoutHandler,
  val dateFormatter: DateFormatter,
  val resources: Resources,
  val tracker: AnalyticsTracker,
  private val pciStatusMapper: DeclineMapper.Impl
): ViewModel() {
  var pciStatus: PciStatus2? = null
  val mutableUiState = MutableStateFlow(
    PciHomeState(
        isLoading = true,
        date = null,
        notes = null,
        status = null,
        showLearnMoreBanner = false,
        articles = emptyList(),
        buttonType = ButtonType.None,
      error = null

    )
  )
  val uiState = mutableUiState.asStateFlow()
  val mutableNotes = MutableStateFlow<OnceValue<PciHomeAction>?>(null)
  val notes = mutableNotes.asStateFlow()
  var lastStatusJson: String = ""


  /**
   * Clears only isLoading and keeps every other field.
   */
  internal fun resetState() {
    mutableUiState.value = uiState.value.copy(isLoading = false)
  }

  /**
   * This replaces the articles field. It does not touch notes.
   */
  internal fun setNotes(listItems: ArrayList<PciNote>) {
    mutableUiState.value = uiState.value.copy(articles = listItems)
  }

  /**
   * Loading is cleared first, so the error state never shows a spinner. The throwable is stored
   * wrapped in OnceValue.
   */
  fun applyError(throwable: Throwable) {
    resetState()
    mutableUiState.value = uiState.value.copy(error = OnceValue(throwable))
  }

  internal fun showPciNotCompliantNotes() {
    viewModelScope.launch {
    }
  }

  internal fun showPciCompliantNotes() {
    viewModelScope.launch {
    }
  }
}
