package viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A view-model store of its own for a part of a screen (such as a bottom sheet), so its view
 * models are cleared when that part goes, not with [parent]. View models are made the way
 * [parent] makes them.
 */
class ScopedViewModelStoreOwner(val parent: ViewModelStoreOwner) :
    ViewModelStoreOwner, HasDefaultViewModelProviderFactory {

    override val viewModelStore: ViewModelStore = ViewModelStore()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (parent as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: ViewModelProvider.NewInstanceFactory()

    override val defaultViewModelCreationExtras: CreationExtras
        get() = (parent as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}

/** The factory that makes view models for [owner], kept across recompositions. */
@Composable
fun rememberViewModelFactory(owner: ScopedViewModelStoreOwner): ViewModelProvider.Factory =
    remember(owner) { owner.defaultViewModelProviderFactory }
