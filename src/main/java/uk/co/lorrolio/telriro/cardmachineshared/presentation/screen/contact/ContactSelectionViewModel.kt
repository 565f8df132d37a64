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
import permissions.PermissionsChecker
import provider.ContactsProvider
import repository.ContactRepository
import tracking.FullscreenTracking

@HiltViewModel
class ContactSelectionViewModel @Inject constructor(
    internal val contactRepository: ContactRepository,
    private val contactsProvider: ContactsProvider,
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

    companion object {
        // Marks only the clicked contact as selected
        fun updateSelection(contacts: List<ContactItemEntity>, clickedContact: ContactItemEntity): List<ContactItemEntity> {
            // Matching is by contactId: if no id matches, nothing stays selected, and contacts
            // sharing the clicked id are all selected.
            return contacts.map { it.withSelected(it.contactId == clickedContact.contactId) }
        }
    }
}
