/*
 * Renders one of two composable bodies chosen by variant, taking the composer and change flags as
 * untyped arguments. The non-zero variant emits a row layout node tagged with params.testTag,
 * remembers a click action built from params, and adds the button whose content is a nested
 * instance of this class with variant 0. After the button comes an animated badge whose visibility
 * follows params.badgeCount. Variant 0 builds the icon from params.iconRes and
 * params.contentDescription, with its tint taken from the palette in LocalDojoColors. Both
 * variants skip all work when the flags and the composer allow.
 */
package com.ui.dojo.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import badge.BadgeContentLambda
import app.theme.color.DojoColorPalette
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2
import com.ui.dojo.theme.LocalDojoColors

class DojoComposableLambda(
    val params: SelectorContent,
    val variant: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        when (variant) {
            // Icon tinted with the palette colour at 60% alpha
            0 -> {
                val composer = composerArg as Composer
                // Only the low two flag bits matter here: flags 2 with a skipping composer skip
                // the whole group, while 0, 1 or 3 always recompose.
                if (((changedArg as Number).toInt() and 3) == 2 &&
                    (composer as androidx.compose.runtime.Composer).skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val painter = e5_2.a(params.iconRes, composer, 0)
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    composerImpl.startReplaceGroup(2026645777)
                    // Reads the current LocalDojoColors value inside its own replace group; the
                    // cast throws if the provided value is not a DojoColorPalette.
                    val palette = composerImpl.consume(LocalDojoColors) as DojoColorPalette
                    composerImpl.endReplaceGroup()
                    val tint = androidx.compose.ui.graphics.y_2.b(
                        0.6f,
                        com.google.android.gms.internal.mlkit_common.m_2.i(palette, composer),
                    )
                    androidx.compose.material3.e1_2.a(
                        painter,
                        params.contentDescription,
                        null,
                        tint,
                        composer,
                        0,
                        4,
                    )
                }
            }

            // Row holding the icon button and, while the count is positive, the badge
            else -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 &&
                    (composer as androidx.compose.runtime.Composer).skipping
                ) {
                    composer.skipToGroupEnd()
                } else {
                    val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    val modifier = Modifier.testTag(params.testTag)
                    val measurePolicy = androidx.compose.foundation.layout.w0_2.b(
                        androidx.compose.foundation.layout.Arrangement.Start,
                        verticalAlignment,
                        composer,
                        48,
                    )
                    val composerImpl = composer as androidx.compose.runtime.Composer
                    // The key hash and local map are read before the node is started and are then
                    // written into that node below.
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = androidx.compose.ui.a.d(composer, modifier)
                    val factory = androidx.compose.ui.node.g.b
                    // Emit the layout node, creating it when inserting and reusing it otherwise
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // Measure policy, local map and modifier are written into the current node
                    // through the g setters.
                    androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.f, composer, measurePolicy)
                    androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.e, composer, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.g.g
                    // The key hash is written on first insertion, and on recomposition only when
                    // it differs from the remembered one.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        androidx.compose.runtime.c_2.w(
                            compositeKeyHash,
                            composerImpl,
                            compositeKeyHash,
                            setCompositeKeyHash,
                        )
                    }
                    androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.d, composer, materializedModifier)
                    val rowScope = androidx.compose.foundation.layout.z0_2.a
                    // Remember the click action for as long as the params stay the same
                    composerImpl.startReplaceableGroup(-528153207)
                    val paramsChanged = composerImpl.changed(params)
                    var onClick = composerImpl.rememberedValue()
                    // Composer.Empty marks a slot with nothing remembered yet, so the first
                    // composition always builds the action. Later, a new DojoActionLambda replaces
                    // it only when composer.changed reports different params; otherwise the same
                    // instance is reused.
                    if (paramsChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = DojoActionLambda(params, 4)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as Function0<*>
                    composerImpl.endReplaceGroup()
                    // The button content is a new DojoComposableLambda with variant 0 over the
                    // same params, so this class renders both the row and its icon.
                    androidx.compose.material3.e_2.j(
                        onClickAction,
                        null,
                        false,
                        null,
                        null,
                        androidx.compose.runtime.internal.b_2.c(
                            -1931572660,
                            DojoComposableLambda(params, 0),
                            composer,
                        ),
                        composer,
                        196608,
                        30,
                    )
                    // The visibility flag is false for a badgeCount of 0 or less and true for 1 or
                    // more. The badge content is BadgeContentLambda with variant 1, placed in
                    // rowScope.
                    androidx.compose.animation.e_2.e(
                        rowScope,
                        params.badgeCount > 0,
                        null,
                        null,
                        null,
                        null,
                        androidx.compose.runtime.internal.b_2.c(
                            -1411190863,
                            BadgeContentLambda(params, 1),
                            composer,
                        ),
                        composer,
                        1572870,
                        30,
                    )
                    // Closes the node opened by startReusableNode, so the button and badge emitted
                    // in between become children of the row.
                    composerImpl.endNode()
                }
            }
        }
    }
}
