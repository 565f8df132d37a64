/*
 * Gives a separate ViewModelStore while borrowing the wrapped owner's default factory and creation
 * extras, so view models made through it live apart from the owner's own.
 */
package app.lifecycle.owner

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class StoreOwnerWrapper(
    val owner: ViewModelStoreOwner
) : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    override val viewModelStore = ViewModelStore()

    /**
     * Throws ClassCastException if owner does not implement HasDefaultViewModelProviderFactory.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
}
