package uk.co.lorrolio.telriro.teams.impl.presentation.teamslist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import com.ui.dojo.theme.DojoTheme

/**
 * The team list fragment's content in the app theme: the list screen with the fragment's
 * callbacks ([TeamsListCallbacksLambda]) and the network state for the offline banner.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
internal fun TeamsListFragment.FragmentContent(viewModel: TeamsListViewModel) {
    DojoTheme {
        val networkState by networkCapabilitiesLiveData.observeAsState()
        TeamsListCallbacksLambda(this, networkState).invoke(currentComposer, 0)
    }
}
