package uk.co.lorrolio.telriro.homepage.presentation.screen

import app.homepage.HomeTileItem
import com.google.android.gms.internal.mlkit_vision_barcode.C6_2

/**
 * The section a product's tile is tracked under: the tile's tracking tag.
 */
internal fun C6_2.c(tile: HomeTileItem): String = tile.trackingTag
