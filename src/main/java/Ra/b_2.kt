package Ra

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import tabs.HomeTabNavigator
import uk.co.lorrolio.telriro.screens.home.BottomNavOption

/**
 * The app's one home tab navigator. Requests are not replayed: a tab asked for while no home
 * screen collects is dropped, and of several quick requests the latest wins.
 */
class b_2 : HomeTabNavigator {
    private val requests = MutableSharedFlow<BottomNavOption>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override val state: SharedFlow<BottomNavOption> = requests

    override fun selectTab(option: BottomNavOption) {
        requests.tryEmit(option)
    }
}
