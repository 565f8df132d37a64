package app.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.android.gms.internal.mlkit_common.o_2
import com.google.android.gms.measurement.internal.A_2
import com.google.android.gms.measurement.internal.D_2
import com.google.android.gms.measurement.internal.y_2
import com.google.android.gms.measurement.internal.z_2
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import uk.co.lorrolio.telriro.AppProvidersComponent
import uk.co.lorrolio.telriro.AppSubcomponent
import uk.co.lorrolio.telriro.ApplicationComponent

/**
 * The view-model component Hilt's fragment factory builds for each view model (Hilt_ bases,
 * DefaultViewModelFactories.getFragmentFactory): a new [AppProvidersComponent] over the application
 * and retained components and the view model's saved state, built as
 * app.viewmodel.HiltViewModelFactory (kind 0) builds it for the activities.
 */
class ViewModelComponentHolder(@JvmField val providers: AppProvidersComponent) :
    ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> = providers.getHiltViewModelMap()

    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = providers.getHiltViewModelAssistedMap()

    /** TelriroComponentImpl's view-model component builder: one component per view model. */
    class Builder(
        private val applicationComponent: ApplicationComponent,
        private val retainedComponent: AppSubcomponent,
    ) : ViewModelComponentBuilder {
        private var savedStateHandle: SavedStateHandle? = null

        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply { savedStateHandle = handle }

        // The providers' view models close their own lifecycle (HiltViewModelFactory adds the closeable).
        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

        override fun build(): ViewModelComponent = ViewModelComponentHolder(
            AppProvidersComponent(
                applicationComponent,
                retainedComponent,
                z_2(17),
                D_2(22),
                y_2(8),
                o_2(4),
                A_2(13),
                checkNotNull(savedStateHandle) { "savedStateHandle not set" },
            ),
        )
    }
}
