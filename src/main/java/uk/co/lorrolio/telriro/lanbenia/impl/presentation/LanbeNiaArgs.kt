package uk.co.lorrolio.telriro.lanbenia.impl.presentation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The activation screen's navigation arguments: the activation [token], put under "token" by
 * ActionToLanbeNiaFragment and by the /card-machines/activation?token= link.
 */
data class LanbeNiaArgs(val token: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("token", token) }

    companion object {
        /** Read by navArgs() through reflection; a missing token is an error, as the argument is required. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): LanbeNiaArgs {
            bundle.classLoader = LanbeNiaArgs::class.java.classLoader
            require(bundle.containsKey("token")) { "Required argument \"token\" is missing and does not have an android:defaultValue" }
            val token = requireNotNull(bundle.getString("token")) { "Argument \"token\" is marked as non-null but was passed a null value." }
            return LanbeNiaArgs(token)
        }
    }
}
