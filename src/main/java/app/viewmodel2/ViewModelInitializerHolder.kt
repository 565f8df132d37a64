/*
 * Pairs a view model class with the function that builds an instance from CreationExtras.
 */
package app.viewmodel2

import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelInitializerHolder(
    val viewModelClass: kotlin.reflect.KClass<*>,
    val initializer: (CreationExtras) -> Any?,
)
