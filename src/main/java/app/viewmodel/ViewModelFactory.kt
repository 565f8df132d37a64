package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.jvm.internal.impl.load.kotlin.h

/**
 * An activity's view-model factory: a view model whose class is one of [viewModelKeys] (the
 * activity component's screen class map) is built by [HiltViewModelFactory] over a new
 * view-model component from [componentBuilder] (the application and retained components);
 * every other class goes to [delegateFactory], the activity's default factory.
 */
class ViewModelFactory(
    private val viewModelKeys: Map<Class<*>, Boolean>,
    private val delegateFactory: ViewModelProvider.Factory,
    componentBuilder: h
) : ViewModelProvider.Factory {

    private val hiltViewModelFactory = HiltViewModelFactory(componentBuilder, 0)

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        if (viewModelKeys.containsKey(modelClass)) {
            hiltViewModelFactory.create(modelClass, extras)
        } else {
            delegateFactory.create(modelClass, extras)
        }

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (viewModelKeys.containsKey(modelClass)) {
            hiltViewModelFactory.create(modelClass, CreationExtras.Empty)
        } else {
            delegateFactory.create(modelClass)
        }
}
