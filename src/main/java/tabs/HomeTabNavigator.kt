package tabs

import kotlinx.coroutines.flow.Flow
import uk.co.lorrolio.telriro.screens.home.BottomNavOption

/**
 * Asks the home screen to switch its bottom tab: every option sent to [selectTab] reaches the
 * collectors of [state] once, and the home screen selects that tab.
 */
interface HomeTabNavigator {
    val state: Flow<BottomNavOption>

    fun selectTab(option: BottomNavOption)
}
