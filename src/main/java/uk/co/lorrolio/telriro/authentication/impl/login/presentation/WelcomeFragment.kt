/*
 * Shows a Compose login screen inside a fragment and passes login clicks to WelcomeViewModel. On
 * each resume it checks the view model's state to preload data or record the landing screen.
 * Events from errorEvent are observed for the view's lifetime and become host-activity navigation
 * or an error dialog.
 */
package uk.co.lorrolio.telriro.authentication.impl.login.presentation

import app.analytics.events.LandingScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import auth.StartupHost
import dagger.hilt.android.AndroidEntryPoint
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import invites.InvitesHost
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.authentication.impl.login.presentation.LoginEvent as WelcomeNavigationEvent

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // LoginRoute gets the state holder itself, not a snapshot, and hands its activity
                // context to login on click.
                LoginRoute(
                    loginState = viewModel.state,
                    onLoginClick = { activity ->
                        viewModel.login(activity)
                    },
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume: Idle preloads, LoggedIn tracks the landing screen again each time,
        // and error or null do nothing.
        when (viewModel.state.value) {
            Idle -> viewModel.preloadData()
            LoggedIn -> viewModel.tracker.track(LandingScreen.SCREEN)
            LoginError, null -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so delivery stops when the view is destroyed and a recreated
        // view subscribes again.
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            onNavigationEvent(it)
        }
    }

    private fun onNavigationEvent(event: WelcomeNavigationEvent) {
        when (event) {
            // The as? cast gives null when the activity lacks the interface, so the event is
            // dropped.
            Home -> (activity as? StartupHost)?.handleLoginSuccessful()
            is ShowError -> showDialogError(event)
            is Invites -> (activity as? InvitesHost)?.openInvites(event.invites)
        }
    }

    private fun showDialogError(event: ShowError) {
        AlertDialogBuilder(requireContext()).apply {
            setTitle(event.titleResId)
            setMessage(event.messageResId)
            setPositiveButton(
                R.string.global_button_close,
                WelcomeDialogClickListener(
                    fragment = this@WelcomeFragment,
                    titleResId = event.titleResId,
                    messageResId = event.messageResId
                )
            )
            create().show()
        }
    }

    /**
     * Created lazily and scoped to the fragment, so it outlives configuration changes.
     */
    internal val viewModel: WelcomeViewModel by viewModels()
}
