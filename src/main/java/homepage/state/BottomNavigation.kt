/*
 * A Navigation target that carries the chosen bottom navigation option.
 */
package homepage.state

import uk.co.lorrolio.telriro.homepage.presentation.extensions.BottomNavigationOption

data class BottomNavigation(
    val bottomNavOption: BottomNavigationOption,
): Navigation()
