package com.google.android.gms.internal.mlkit_vision_common

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

/** Relocated createHiltViewModelFactory of hilt-navigation-compose. */
object q4_2 {

    /** The Hilt view model factory of a navigation back stack entry; null for any other owner. */
    @Composable
    @JvmStatic
    fun a(owner: ViewModelStoreOwner): ViewModelProvider.Factory? =
        if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
}
