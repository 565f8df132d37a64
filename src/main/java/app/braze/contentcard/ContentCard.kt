/*
 * Bundles one content card's optional image, text, type, display style and optional deeplink with
 * two suspend callbacks for recording its impression and its click.
 */
package app.braze.contentcard


import uk.co.lorrolio.telriro.braze.api.ContentCard.DisplayType
import uk.co.lorrolio.telriro.braze.api.ContentCard.Type

data class ContentCard(
    val imageUrl: String?,
    val title: String,
    val message: String,
    val type: Type,
    val displayType: DisplayType,
    val deeplink: String?,
    val trackImpression: suspend () -> Unit,
    val trackClick: suspend () -> Unit
)
