/*
 * Hosts the edit-roles screen in a Hilt-injected fragment whose view is a ComposeView drawing
 * TeamsEditRolesScreen. The screen receives the fragment-scoped view model and the network state,
 * and that view model's navigation events are acted on by a NavigationObserver.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels

import app.analytics.events.EditRolesListView

import dagger.hilt.android.AndroidEntryPoint

import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment
import uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate.NavigationObserver

@AndroidEntryPoint
internal class TeamsEditRolesFragment : Hilt_TeamsEditRolesFragment() {
  val viewModel: TeamsEditRolesFragmentViewModel by viewModels()

  override fun getAnalyticsEvent() = EditRolesListView.instance

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Observing with viewLifecycleOwner stops delivery once the view is destroyed, and each
    // recreated view subscribes again here.
    viewModel.navigationEvent.observe(viewLifecycleOwner, NavigationObserver(this, 19))
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View =
    ComposeView(requireContext()).apply {
      setContent {
        TeamsEditRolesScreen(viewModel = viewModel, connection = networkCapabilitiesLiveData)
      }
    }
}
