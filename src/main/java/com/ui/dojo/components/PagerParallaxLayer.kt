/*
 * Acts as a graphicsLayer block that shifts a layer sideways in step with a pager's scroll
 * position, scaled by parallaxFactor.
 */
package com.ui.dojo.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope

@OptIn(ExperimentalFoundationApi::class)
internal class PagerParallaxLayer(
    val pagerState: PagerState,
    val parallaxFactor: Float,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // For example, page 2 with an offset fraction of 0.25 and a factor of 50 gives a
        // translationX of 112.5 px.
        graphicsLayer
            .translationX = (pagerState.currentPage + pagerState.currentPageOffsetFraction) * parallaxFactor
    }
}
