package app.viewmodel2

import functions.OneArgAction

/**
 * Pairs a view model class with its OneArgAction initializer.
 */
class ViewModelInitializerHolder(
    val viewModelClass: kotlin.reflect.d_2<*>,
    val initializer: OneArgAction,
)
