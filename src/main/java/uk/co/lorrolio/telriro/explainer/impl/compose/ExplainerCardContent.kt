/*
 * Renders one of three explainer card layouts, chosen by the kind field each time this Function3
 * is invoked; the receiver argument is never read. Kind 0 passes paymentValue and onClick to
 * B6_2.d. Kind 1 emits a row layout node holding a tagged icon and title text, then a body text
 * below it. Any other kind shows optional heading text over body text, with spacers around them.
 * Every branch first checks the changed bits and the composer's skipping flag, and all displayed
 * text comes straight from the constructor fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uk.co.lorrolio.telriro.explainer.impl.compose

import kotlin.jvm.functions.Function3 as q_2
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.w0_2
import androidx.compose.material3.e1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.materialize
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.platform.testTag
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.B6_2
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.text.DojoTextStyle
import com.ui.dojo.theme.DojoThemeLocals
import kotlin.collections.o_2
import app.theme.color.DojoColorPalette
import uk.co.lorrolio.telriro.R

/**
 * The two string fields swap roles between branches. In kind 1, onClick is the title and
 * paymentValue the body. In the default branch, paymentValue is the optional heading and onClick
 * the body. Kind values other than 0 and 1 all fall into the default branch.
 */
class ExplainerCardContent(
    val paymentValue: String?,
    val kind: Int,
    val onClick: String?
) : q_2<Any?, Composer, Int, Unit> {

    override fun invoke(receiver: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Masking changed with 0x11 keeps two bits, and only a result of exactly 16 allows
                // skipping. For example, changed = 0x10 gives 16, so when the composer is skipping
                // the group is jumped and the earlier output stays. changed = 0x11 gives 17, so
                // the content is emitted again.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    B6_2.d(paymentValue, onClick, composer, 0)
                }
            }

            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.ui.Modifier
                    // This 16f feeds both the row modifier and the body-text modifier, so changing
                    // it shifts both pieces together.
                    val padding = 16f
                    // Title row: article icon followed by the title text
                    val rowModifier = androidx.compose.foundation.layout.b_2.y(modifier, padding, padding, padding, 0.0f, 8)
                    val rowPolicy = w0_2.b(
                        androidx.compose.foundation.layout.Arrangement.Start,
                        androidx.compose.ui.Alignment.Top,
                        composer,
                        0
                    )
                    val composerImpl = composer
                    val rowHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                    // Emitting the row node has to follow this order: start the reusable node,
                    // create it on first insertion or reuse the existing one, set its measure
                    // policy, locals, key hash and modifier, add the children, then call endNode.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.c_2.S(androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy, composer, rowPolicy)
                    androidx.compose.runtime.c_2.S(androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals, composer, rowLocals)
                    val setHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is written only on first insertion or when the stored
                    // value differs from rowHash, which avoids a redundant update on every
                    // recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                        androidx.compose.runtime.c_2.w(rowHash, composerImpl, rowHash, setHash)
                    }
                    androidx.compose.runtime.c_2.S(androidx.compose.ui.node.ComposeUiNode.SetModifier, composer, rowMaterialized)
                    val centerVertically = androidx.compose.ui.Alignment.CenterVertically
                    val iconModifier = VerticalAlignElement(centerVertically).testTag("card_articles_title_icon")
                    val icon = e5_2.a(R.drawable.ic_article_24px, composer, 0)
                    // Each read of localColors sits in its own replace group. The same key is used
                    // for all three reads, at the icon, the title and the body.
                    composerImpl.startReplaceGroup(2026645777)
                    val localColors = DojoThemeLocals.localColors
                    val iconColors = composerImpl.consume(localColors) as DojoColorPalette
                    composerImpl.endReplaceGroup()
                    e1_2.a(icon, null, iconModifier, m_2.j(iconColors, composer), composer, 48, 0)
                    val spacing = 8f
                    // An 8f horizontal spacer separates the icon from the title inside the row.
                    DojoComponents.horizontalSpacer(spacing, composer, 6)
                    val titleModifier = modifier.testTag("card_articles_title_text")
                    composerImpl.startReplaceGroup(2026645777)
                    val titleColors = composerImpl.consume(localColors) as DojoColorPalette
                    composerImpl.endReplaceGroup()
                    val titleColor = m_2.j(titleColors, composer)
                    o_2.a(onClick, titleModifier, titleColor, null, null, 0, 0, null, composer, 48, 248)
                    // endNode closes the row, so the vertical spacer and the body text after it
                    // are emitted into the caller's layout rather than into the row.
                    composerImpl.endNode()
                    DojoComponents.verticalSpacer(spacing, composer, 6)
                    val textModifier =
                        androidx.compose.foundation.layout.b_2.y(modifier, padding, 0.0f, padding, padding, 2)
                        .testTag("card_articles_text")
                    composerImpl.startReplaceGroup(2026645777)
                    val textColors = composerImpl.consume(localColors) as DojoColorPalette
                    composerImpl.endReplaceGroup()
                    // Body text at 60% alpha
                    val textColor = y_2.b(0.6f, m_2.f(textColors, composer))
                    val style = DojoTextStyle.REGULAR
                    // The body gets the REGULAR style and the faded colour from the line above.
                    // Its modifier puts padding on the sides and bottom and none on top, because
                    // the 8f spacer already separates it from the row.
                    o_2.b(paymentValue, textModifier, textColor, style, null, 0, 0, null, composer, 3072, 240)
                }
            }

            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val padding = 16f
                    DojoComponents.verticalSpacer(padding, composer, 6)
                    val composerImpl = composer
                    // The replaceable group wraps the optional heading. This way, whether a
                    // heading appears or not does not shift the slot positions of the body text
                    // that follows.
                    composerImpl.startReplaceableGroup(2018021739)
                    val modifier = androidx.compose.ui.Modifier
                    val title = paymentValue
                    // Optional heading above the text
                    if (title != null) {
                        o_2.i(
                            title,
                            androidx.compose.foundation.layout.b_2.w(modifier, padding, 0.0f, 2),
                            0L,
                            null,
                            null,
                            0,
                            0,
                            null,
                            composerImpl,
                            48,
                            252
                        )
                        // This spacer is added only when a heading exists, so a null paymentValue
                        // leaves just the 16f spacer before the body.
                        DojoComponents.verticalSpacer(padding, composerImpl, 6)
                    }
                    composerImpl.endReplaceGroup()
                    val style = DojoTextStyle.REGULAR
                    val textModifier = androidx.compose.foundation.layout.b_2.w(modifier, padding, 0.0f, 2)
                    // onClick is the body text here, with the same side modifier as the heading
                    // and the REGULAR style.
                    o_2.b(onClick, textModifier, 0L, style, null, 0, 0, null, composerImpl, 3120, 244)
                    // A trailing 16f spacer mirrors the leading one at the top of this branch.
                    DojoComponents.verticalSpacer(padding, composerImpl, 6)
                }
            }
        }
    }
}
