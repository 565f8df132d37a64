package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact

import androidx.lifecycle.ViewModel
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.measurement.internal.B_2
import dagger.hilt.android.lifecycle.HiltViewModel
import app.checkout.items.ContactItemEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import permissions.PermissionsChecker
import provider.ContactsProvider
import repository.ContactRepository
import tracking.FullscreenTracking

@HiltViewModel
class ContactSelectionViewModel @Inject constructor(
    internal val contactRepository: ContactRepository,
    internal val contactsProvider: ContactsProvider,
    private val analyticsLogger: B_2,
    private val permissionsChecker: PermissionsChecker,
    internal val tracker: AnalyticsTracker,
) : ViewModel() {

    /**
     * Set by the screen on first composition; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: FullscreenTracking

    /**
     * Starts loading, with empty lists, an empty query and no error.
     */
    internal val mutableState = MutableStateFlow(ContactSelectionState(true, emptyList(), emptyList(), "", null))

    val state: StateFlow<ContactSelectionState> = mutableState

    internal val events = MutableSharedFlow<String>()

    /** The search queries as typed, under the name the search field's handler emits to. */
    internal val searchFlow: MutableSharedFlow<String>
        get() = events

    /** The state under the name the click handler reads it by. */
    internal val uiState: StateFlow<ContactSelectionState>
        get() = state

    /** [contacts] with only [clickedContact] selected. */
    fun updateSelection(contacts: List<ContactItemEntity>, clickedContact: ContactItemEntity): List<ContactItemEntity> =
        Companion.updateSelection(contacts, clickedContact)

    /**
     * Loads the contacts of the return's location (the location [contactsProvider] holds), with
     * [selectedContactId] selected; a failure is shown once.
     */
    internal suspend fun fetchContacts(selectedContactId: String?) {
        try {
            val locationId = contactsProvider.queryState.first() as String
            val contacts = contactRepository.getContactsByLocation(locationId)
                .map { it.withSelected(it.contactId == selectedContactId) }
            mutableState.value = state.value.copy(isLoading = false, contacts = contacts, filteredContacts = contacts)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ContactSelectionViewModelFetchContactsErrorHandler(this).invoke(e)
        }
    }

    /** Filters the list as the search query changes. */
    internal suspend fun observeSearch() = ContactSelectionViewModelObserveSearch(this).invoke()

    /** Starts the screen with [selectedContactId] selected. */
    suspend fun loadData(selectedContactId: String) = initializeContactSelection(selectedContactId)

    fun onContactClicked(contact: ContactItemEntity) = onContactItemClicked(contact)

    fun onSearchQueryChanged(query: String) {
        viewModelScope.launch { ContactSelectionViewModelContactSearchChange(this@ContactSelectionViewModel, query).invoke() }
    }

    fun onClearSearchQueryClicked() = onSearchQueryChanged("")

    fun onSearchFieldClicked() = onContactSearchFocused()

    companion object {
        // Marks only the clicked contact as selected
        fun updateSelection(contacts: List<ContactItemEntity>, clickedContact: ContactItemEntity): List<ContactItemEntity> {
            // Matching is by contactId: if no id matches, nothing stays selected, and contacts
            // sharing the clicked id are all selected.
            return contacts.map { it.withSelected(it.contactId == clickedContact.contactId) }
        }
    }
}
