package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * R8-merged app helper (not ML Kit's): a composable destination whose content sees [owner] as its
 * LocalViewModelStoreOwner, so the screens of one flow (business funding, card machine replacement
 * and return) share the host's view models instead of getting one per back stack entry. A null
 * owner leaves the entry as the owner.
 */
object R5 {

    /** [route] with [content] (a compiled composable of the back stack entry). */
    @JvmStatic
    fun c(builder: NavGraphBuilder, owner: ViewModelStoreOwner?, route: String, content: ComposableLambda) =
        b(builder, owner, route, emptyList(), content)

    /** As [c], with the route's [arguments]. */
    @JvmStatic
    fun b(
        builder: NavGraphBuilder,
        owner: ViewModelStoreOwner?,
        route: String,
        arguments: List<NamedNavArgument>,
        content: ComposableLambda,
    ) {
        builder.composable(route, arguments) { entry ->
            if (owner == null) {
                content.invoke(entry, currentComposer, 0)
            } else {
                CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                    content.invoke(entry, currentComposer, 0)
                }
            }
        }
    }
}
