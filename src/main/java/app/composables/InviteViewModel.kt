/*
 * Gives the invite screen the analytics tracker and the invite id read from saved navigation
 * state.
 */
package app.composables

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.altalix.analytics.AnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InviteViewModel @Inject constructor(
    savedState: SavedStateHandle,
    val tracker: AnalyticsTracker
) : ViewModel() {

    /**
     * A missing key gives an empty string, so the events always get a non-null id.
     */
    val inviteId: String = savedState["inviteId"] ?: ""
}
