package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import uk.co.lorrolio.telriro.R

/**
 * R8-merged action; its role is chosen by [tag]. Role 22: shows [fragment] in [activity]'s main
 * container, in place of the fragment shown there, as the activity's primary navigation fragment (so a
 * nav host it holds as its default takes the back presses first).
 */
class TaggedAction(
    val fragment: Fragment,
    val tag: Int,
    val activity: FragmentActivity,
) : () -> Unit {
    override fun invoke() {
        when (tag) {
            22 -> activity.supportFragmentManager.beginTransaction()
                .replace(R.id.main_container, fragment)
                .setPrimaryNavigationFragment(fragment)
                .commit()
        }
    }
}
