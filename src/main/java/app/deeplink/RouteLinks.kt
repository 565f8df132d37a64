package app.deeplink

import android.net.Uri

/**
 * The parent links a deep link route is opened over: [c] a single one, [m] several in order
 * (the list-of helpers the routes call).
 */
internal object RouteLinks {
    fun c(link: Uri): List<Uri> = listOf(link)

    fun m(links: Array<Uri>): List<Uri> = links.toList()
}
