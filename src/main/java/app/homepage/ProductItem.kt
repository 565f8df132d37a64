/*
 * An immutable home item for a product tile that groups its display text, icon resource, deep
 * link, ordering position and tracking action names.
 */
package app.homepage

import android.net.Uri
import androidx.annotation.DrawableRes
import presentation.ui.text.LocalizedText

data class ProductItem(
    val title: LocalizedText,
    val description: LocalizedText,
    @DrawableRes val icon: Int,
    val deeplink: Uri,
    val position: Int,
    val clickTrackingAction: String,
    val viewTrackingAction: String,
    val tile: HomeTileItem,
    val testTag: String,
) : HomeItem
