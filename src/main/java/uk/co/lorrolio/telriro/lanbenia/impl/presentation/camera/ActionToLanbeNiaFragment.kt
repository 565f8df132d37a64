/*
 * Navigation directions that pass token under the "token" argument key to the destination of
 * action_to_lanbeNiaFragment; the Bundle is rebuilt on every read.
 */
package uk.co.lorrolio.telriro.lanbenia.impl.presentation.camera

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.co.lorrolio.telriro.R

data class ActionToLanbeNiaFragment(val token: String) : NavDirections {

    override val actionId: Int = R.id.action_to_lanbeNiaFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("token", token)
        }
}
