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
import uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.showPciCompliantNotes as loadCompliantNotes
import uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.showPciNotCompliantNotes as loadNotCompliantNotes
import app.pci.home.PciNotes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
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
      loadNotCompliantNotes()
    }
  }

  internal fun showPciCompliantNotes() {
    viewModelScope.launch {
      loadCompliantNotes()
    }
  }

  /** Emits when the top bar's back arrow is tapped; the screen then leaves the PCI flow. */
  /** The repositories the status is loaded through (loadPci). */
  internal val loadPciUseCase: PciSessionRepos get() = getPciStatusForCustomerInteractor

  private val exitEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

  /**
   * The routes the home screen navigates to, from the notes it posts: the agreement step on
   * Confirm, the learn-more page on LearnMore; null (back tapped) leaves the PCI flow. Other notes
   * (dialer, PDF) are left for their own handler.
   */
  val navigationEvents: Flow<String?>
    get() = merge(
      notes.mapNotNull { note ->
        when (val action = note?.content) {
          PciHomeAction.Confirm -> note.getContentIfNotHandled()?.let { "pci-agree-compliance" }
          is PciHomeAction.LearnMore ->
            note.getContentIfNotHandled()?.let { "pci-home-learn-more?is_pci_compliant=${action.isPciCompliant}" }
          else -> null
        }
      },
      exitEvents.map { null },
    )

  fun onBackClicked() {
    exitEvents.tryEmit(Unit)
  }

  /** The bottom button (confirm or renew): starts the compliance wizard. */
  fun onConfirmClicked() = uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.onConfirmClicked(this)

  /** The help banner's action: the learn-more page. */
  fun onHelpBannerClicked() = onLearnMoreClicked(this)

  /** The phone number in the not-compliant notes: opens the dialer at it. */
  fun onNotesClicked(notes: PciNotes) = openDialer(this, notes.phoneNumber)

  /**
   * A document card: tracks which document, then asks for its signed URL (onPciPdfArticleClicked,
   * getPciUrl): the URL is posted as an OpenPdf note, a failure as the screen's error.
   */
  fun onPciPdfArticleClicked(article: PciNote) =
    uk.co.lorrolio.telriro.pci.impl.presentation.pcihome.onPciPdfArticleClicked(this, article)
}
