package com.google.android.gms.internal.mlkit_vision_common

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel

/** Relocated viewModel(modelClass, owner, key, factory, extras) of lifecycle-viewmodel-compose. */
object z2_2 {

    /** The [owner]'s view model of [modelClass], made by [factory] (else the owner's default) on first use. */
    @Composable
    @JvmStatic
    fun <VM : ViewModel> b(
        modelClass: Class<VM>,
        owner: ViewModelStoreOwner,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras,
    ): VM = viewModel(modelClass, owner, null, factory, extras)
}
