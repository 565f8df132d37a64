/*
 * Draws the content and then a cached shape on top of it, each faded by its own animated alpha, as
 * a draw-with-content callback. On each pass it reads both alphas and draws through an offscreen
 * layer while a fade is in progress. It then stores the outline returned by drawCachedShape, the
 * current size and the layout direction in shared holders for the next pass.
 */
package com.ui.dojo.components

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.FloatState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlin.jvm.internal.Ref

import com.google.android.gms.internal.mlkit_vision_barcode.W6_2

class FadeDrawWithContentLambda(
    val layer: Paint,
    val pathHolder: Ref.ObjectRef<Outline?>,
    val brush: Brush?,
    val color: Long,
    val drawConfig: UiOverlay,
    val layoutDirectionHolder: Ref.ObjectRef<LayoutDirection>,
    val sizeHolder: Ref.ObjectRef<Size>,
    val outerAlpha: Animatable<Float, *>,
    val innerAlpha: Animatable<Float, *>,
    val stateHolder: FloatState
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        val scope = p1 as ContentDrawScope
        // While fading, the content is drawn through a layer carrying the current alpha
        if (outerAlpha.value >= 0.01f && outerAlpha.value <= 0.99f) {
            // Example: an outerAlpha of 0.5 draws the content offscreen and blends it in at half
            // opacity when the layer is restored.
            layer.alpha = outerAlpha.value
            val canvas = scope.drawContext.canvas
            canvas.saveLayer(W6_2.e(0L, scope.drawContext.size), layer)
            scope.drawContent()
            canvas.restore()
        } else if (outerAlpha.value >= 0.99f) {
            // Only values above 0.99 reach this line, because 0.99 itself takes the layered
            // branch; below 0.01 neither branch runs and the content is skipped.
            scope.drawContent()
        }

        // The shape pass uses the same thresholds on innerAlpha and shares the same Paint, whose
        // alpha is set again only after the content layer has been restored.
        if (innerAlpha.value >= 0.01f && innerAlpha.value <= 0.99f) {
            layer.alpha = innerAlpha.value
            val canvas = scope.drawContext.canvas
            canvas.saveLayer(W6_2.e(0L, scope.drawContext.size), layer)
            // The returned outline becomes the next pass's cachedPath; the size and direction
            // passed here are still those saved by the previous pass.
            pathHolder.element = drawCachedShape(
                scope = scope,
                brush = brush,
                color = color,
                drawConfig = drawConfig,
                strokeWidth = stateHolder.floatValue,
                cachedPath = pathHolder.element,
                layoutDirection = layoutDirectionHolder.element,
                size = sizeHolder.element
            )
            canvas.restore()
        } else if (innerAlpha.value >= 0.99f) {
            pathHolder.element = drawCachedShape(
                scope = scope,
                brush = brush,
                color = color,
                drawConfig = drawConfig,
                strokeWidth = stateHolder.floatValue,
                cachedPath = pathHolder.element,
                layoutDirection = layoutDirectionHolder.element,
                size = sizeHolder.element
            )
        }

        // Remember the size and direction used for this pass
        sizeHolder.element = scope.size
        layoutDirectionHolder.element = scope.layoutDirection
        return Unit
    }
}
