package androidx.navigation

/** Navigation's classes under the names their callers use. */
typealias I_2 = NavGraphBuilder
typealias u_2 = NavController
typealias K_2 = NavHostController
typealias f_2 = NamedNavArgument

/** Navigation's top-level builders under the name their callers use: j = navArgument. */
object B_2 {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun j(name: String, builder: Function1<*, *>): NamedNavArgument =
        navArgument(name, builder as NavArgumentBuilder.() -> Unit)
}
