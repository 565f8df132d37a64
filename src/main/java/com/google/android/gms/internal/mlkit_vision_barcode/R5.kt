package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/** App navigation helpers under this R8-merged name (the card machine replacement and return graphs). */
object R5 {

    /**
     * A destination [route] of [builder] whose [content] (a compiled composable of the back stack
     * entry) runs under [owner]: the steps of one flow share the view models of the flow's host
     * rather than each entry having its own.
     */
    @JvmStatic
    fun c(builder: NavGraphBuilder, owner: ViewModelStoreOwner, route: String, content: ComposableLambda) {
        builder.composable(route) { entry ->
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                content.invoke(entry, currentComposer, 0)
            }
        }
    }
}
