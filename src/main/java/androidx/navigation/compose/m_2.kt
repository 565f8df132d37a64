package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder

/** Navigation Compose's builders under the name their callers use: j = composable, in its default form. */
object m_2 {

    /** composable(route, arguments, content); mask & 2 leaves the arguments out (mask & 1 is the route). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun j(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: Any, mask: Int) {
        // A compiled composable lambda is called through Compose's own lambda type: Kotlin's check of a function
        // type's arity refuses Compose's lambda class.
        val body = content as? ComposableLambda
        val screen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = if (body != null) {
            { entry -> body.invoke(this, entry, currentComposer, 0) }
        } else {
            content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
        }
        builder.composable(route, if (mask and 2 != 0 || arguments == null) emptyList() else arguments, content = screen)
    }
}
