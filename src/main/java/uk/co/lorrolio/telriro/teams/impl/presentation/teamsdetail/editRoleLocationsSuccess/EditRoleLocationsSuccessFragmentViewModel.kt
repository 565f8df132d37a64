/*
 * Finishes the role-change success flow. When Done is tapped, it signals the teams repository's
 * refresh flow and then posts a navigation target for this contact id, which the fragment observes
 * through helper.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRoleLocationsSuccess

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.TeamsInteractor

@HiltViewModel
internal class EditRoleLocationsSuccessFragmentViewModel @Inject constructor(
    private val contactId: String,
    private val refreshUpdateInteractor: TeamsInteractor
): ViewModel() {

    val helper = MutableLiveData<NavigateActiveTeamMemberDetailItem>()

    /**
     * Runs on the main dispatcher so helper.value can be set directly; each tap posts a new value.
     * If emit suspends, navigation waits until it returns.
     */
    fun onDoneClicked() {
        viewModelScope.launch(Dispatchers.Main) {
            refreshUpdateInteractor.repository.refreshFlow.emit(Unit)
            helper.value = NavigateActiveTeamMemberDetailItem(contactId)
        }
    }
}
