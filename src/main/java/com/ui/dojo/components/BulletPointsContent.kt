/*
 * Wraps one bullet point in a Column and renders it with one of two renderers chosen by its style.
 * The class is a composable function object, so an instance can be passed directly wherever a
 * `@Composable () -> Unit` slot is expected.
 */
package com.ui.dojo.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class BulletPointsContent(
    private val modifier: Modifier,
    private val style: InformationBulletPointsStyle,
    private val bulletSize: Float,
    private val content: InfoBulletPoint
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(
            modifier = modifier
        ) {
            // Both branches get the same bulletSize and content; the style only decides which
            // renderer draws them.
            when (style) {
                InformationBulletPointsStyle.TEXT_ITEMS -> bulletPointItem(
                    bulletSize = bulletSize,
                    content = content
                )

                InformationBulletPointsStyle.CUSTOM_CONTENT -> showInfoSection(
                    bulletSize = bulletSize,
                    bulletPoint = content
                )
            }
        }
    }
}
