package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner

/** LocalViewModelStoreOwner in the form compiled callers read it. */
object a {

    /** The current [ViewModelStoreOwner] of the composition of [composer], if any. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? {
        val content: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }
        return (content as (Composer, Int) -> ViewModelStoreOwner?).invoke(composer, 0)
    }
}
