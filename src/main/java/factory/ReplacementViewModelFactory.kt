package factory

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Inject

/**
 * The replacement screen's view model factory (the fragment's injected viewModelFactory). It
 * hands the creation to the default factory of the owner the view model is stored in (the
 * fragment's Hilt factory), so the view model is built by the app's view model component with
 * that owner's saved state.
 */
class ReplacementViewModelFactory @Inject constructor() : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val owner = checkNotNull(extras[VIEW_MODEL_STORE_OWNER_KEY]) { "No view model store owner in the creation extras" }
        return (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory.create(modelClass, extras)
    }
}
