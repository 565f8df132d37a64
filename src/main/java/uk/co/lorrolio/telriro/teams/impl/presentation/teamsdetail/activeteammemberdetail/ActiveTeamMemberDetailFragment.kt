/*
 * Hosts the active team member detail screen as a Compose view inside a Hilt fragment. On creation
 * it starts getCustomerRole for the view model's contactId. The composed
 * ActiveTeamMemberDetailContent turns item clicks and the remove action into events written to
 * viewModel.singleEvents. onViewCreated subscribes to those events for the view's lifetime and
 * passes each to handleEvent. Screen analytics come from a lazily built MemberDetailsView.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.activeteammemberdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.analytics.events.MemberDetailsView
import app.analytics.events.TeamsRemoveContactClickedBinIcon
import com.altalix.analytics.ScreenEvent2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import teams.ui.UiLocationEntity
import teams.ui.UiRoleEntity
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.UiTeamMemberDetailsItemEntity

@AndroidEntryPoint
class ActiveTeamMemberDetailFragment : Hilt_ActiveTeamMemberDetailFragment() {

    private val viewModelDelegate: ActiveTeamMemberDetailViewModel by viewModels()

    /**
     * Built once, on the first getAnalyticsEvent call, by invoking ActiveTeamMemberDetailCallback
     * and casting its result.
     */
    private val analytics: MemberDetailsView by lazy { ActiveTeamMemberDetailCallback(this, 0).invoke() as MemberDetailsView }

    override fun getAnalyticsEvent(): ScreenEvent2 {
        return analytics
    }

    @JvmName("getViewModel") // the Java content (ActiveTeamMemberDetailContent) calls it
    internal fun getViewModel(): ActiveTeamMemberDetailViewModel {
        return viewModelDelegate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = getViewModel()
        val contactId = viewModel.contactId
        // The coroutine belongs to the view model's scope on the main dispatcher, so it is
        // cancelled only when the view model is cleared. Every onCreate, including after a
        // configuration change, launches it again.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            getCustomerRole(viewModel, contactId = contactId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val viewModel = getViewModel()
                // Each click handler reads contactId and viewState at click time, not when the
                // content was composed.
                ActiveTeamMemberDetailContent(
                    viewModel = viewModel,
                    onItemClicked = { item: UiTeamMemberDetailsItemEntity ->
                        val contactId = viewModel.contactId
                        val singleEvents = viewModel.singleEvents
                        if (item is UiLocationEntity) {
                            // Location rows open the editor only when canEditRole is true; orEmpty
                            // turns a missing customerRole into an empty name rather than null.
                            if (viewModel.viewState.canEditRole) {
                                val currentRole = viewModel.viewState.customerRole
                                val roleName = currentRole?.name.orEmpty()
                                singleEvents.value = NavigateEditLocationItem(
                                    contactId = contactId,
                                    role = roleName
                                )
                            } else {
                                // Without edit rights, the location ids are passed on with null
                                // entries dropped, e.g. [3, null, 7] becomes [3, 7].
                                singleEvents.value = NavigateViewLocationItem(
                                    locationIds = item.locationIds.filterNotNull()
                                )
                            }
                        } else if (item is UiRoleEntity) {
                            // Role rows have no read-only fallback: without edit rights the click
                            // does nothing, as does a click on any other item type.
                            if (viewModel.viewState.canEditRole) {
                                val currentRole = viewModel.viewState.customerRole
                                val roleName = currentRole?.name.orEmpty()
                                singleEvents.value = NavigateEditRoleItem(
                                    contactId = contactId,
                                    role = roleName
                                )
                            }
                        }
                    },
                    onRemoveContact = {
                        val contactId = viewModel.contactId
                        viewModel.singleEvents.value = NavigateRemoveTeamMember(
                            contactId = contactId
                        )
                        TeamsRemoveContactClickedBinIcon(
                            contactId = contactId
                        ).also { preparedAnalytics ->
                            viewModel.analyticsTracker.track(
                                preparedAnalytics
                            )
                        }
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to viewLifecycleOwner, so it is dropped when the view is destroyed
        // and each new view subscribes again.
        getViewModel().singleEvents.observe(viewLifecycleOwner) { event ->
            handleEvent(event)
        }
    }

    companion object
}
