package routing

import android.app.Activity
import android.net.Uri
import uk.co.lorrolio.telriro.coredeeplink.api.DeeplinkBottomNavOption
import uk.co.lorrolio.telriro.coredeeplink.api.DeeplinkPath

/**
 * One deep-link route: the path it handles, the bottom navigation tab it opens on, the activity it
 * starts instead (if any), the links put on the back stack beneath it, and how it rewrites the
 * incoming uri. DeeplinkRoute's routes implement it; DeeplinkMapper reads it under the names below
 * the route members.
 */
interface DeeplinkPathInterceptor {
    fun getPath(): DeeplinkPath

    fun getActivityClass(): Class<out Activity>?

    fun getBottomNavOption(): DeeplinkBottomNavOption

    /** The links opened beneath the route's screen, first the bottom-most; none by default. */
    fun getLinkUris(): List<Uri> = emptyList()

    /** The uri the route navigates to; the incoming one by default. */
    suspend fun rewriteUri(uri: Uri): Uri = uri

    fun deeplinkNavOption(): DeeplinkBottomNavOption = getBottomNavOption()

    fun navigateToActivity(): Class<out Activity>? = getActivityClass()

    suspend fun intercept(uri: Uri): Uri? = rewriteUri(uri)

    suspend fun simulatedBackStack(): List<String> = getLinkUris().map { it.toString() }
}

/** The route's path, as DeeplinkMapper matches it. */
val DeeplinkPathInterceptor.path: DeeplinkPath
    get() = getPath()
