/*
 * Draws one of eleven pieces of Compose UI around an optional text, picked by the integer variant
 * fixed at construction. Callers pass a Composer and a Number of change flags to invoke. Every
 * branch first decides whether it may skip; if not, it emits its content straight into that
 * composer. Both fields are set once and read on each call, so a given instance always takes the
 * same branch. Branches 0 and 8 open and close a layout node by hand, and several branches read
 * theme values through the composer inside paired replace groups.
 */
package ui.lambda

import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.Arrangement as j_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.material3.Typography as M3_2
import androidx.compose.material3.O3_2
import androidx.compose.material3.e1_2
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.r3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.node.g
import androidx.compose.ui.text.t_2
import app.theme.color.DojoColorPalette
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.O5_2
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.text.DojoTextStyle
import com.ui.dojo.theme.DojoTheme
import functions.TwoArgFunction
import kotlin.collections.o_2
import kotlin.text.r_2
import kotlin.Unit as x_2
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList.DorvoNexListScreenKt

/**
 * Composable content selected by [variant]; every variant renders [text] in its own layout.
 */
class ContactNotFoundContent(
    text: String?,
    variant: Int,
) : TwoArgFunction {
    /**
     * Picks the branch in invoke. Values 0 through 9 each have their own layout, and any other
     * value, negatives included, falls to the else branch.
     */
    @JvmField
    val variant: Int = variant

    /**
     * May be null. Branches 0, 1, 2 and else check it and leave out only the parts that show it;
     * branches 3 to 9 pass it on without a check.
     */
    @JvmField
    val text: String? = text

    /**
     * Each call dispatches once on variant and every branch returns Unit. composerValue must be a
     * Composer and changed a Number, or the casts throw before anything is emitted.
     */
    override fun invoke(composerValue: Any?, changed: Any?): Any {
        // The when is evaluated once per call against the stored variant, so every recomposition
        // of one instance repeats the same branch. Each branch returns Unit itself, so nothing
        // after the when runs.
        when (this.variant) {
            0 -> {
                // The cast throws if the first argument is not a Composer. It happens before the
                // skip test, so a wrong argument fails even where skipping would apply.
                val composer = composerValue as Composer
                // This skip test is repeated in every branch and looks only at the low two bits of
                // changed. For example, changed 2 or 6 gives bits 2, and if the composer also
                // reports skipping, skipToGroupEnd keeps what was emitted last time and nothing
                // below runs. Changed 0, 1 or 3 gives bits 0, 1 or 3, so the content is always
                // drawn.
                if (((changed as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Everything from here to endNode builds one layout node. The values taken
                    // from the composer and the modifier are computed before startReusableNode and
                    // written into the node once it exists.
                    val modifier = androidx.compose.ui.Modifier
                    val rowPolicy = w0_2.b(j_2.Start, androidx.compose.ui.Alignment.Top, composer, 0)
                    val composerImpl = composer as Composer
                    // Read before the node is started and written into it below, together with the
                    // composition-local map from the next line.
                    val compoundKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.a.d(composer, modifier)
                    val factory = g.b
                    // Must be balanced by the endNode call at the end of this branch. Any new
                    // return added between the two would leave the composer's node open.
                    composerImpl.startReusableNode()
                    // inserting is true when this spot is composed for the first time, so a new
                    // node is created from factory. On later passes the existing node is reused
                    // with useNode instead.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    // These writes run after the node is either created or reused, so they target
                    // the current node in both cases.
                    androidx.compose.runtime.c_2.S(g.f, composer, rowPolicy)
                    androidx.compose.runtime.c_2.S(g.e, composer, localMap)
                    val setCompoundHash = g.g
                    // On insertion the hash is always written. On reuse it is written only when
                    // rememberedValue differs from compoundKeyHash, which avoids rewriting a value
                    // the node already holds.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                        androidx.compose.runtime.c_2.w(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundHash)
                    }
                    androidx.compose.runtime.c_2.S(g.d, composer, materialized)
                    val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    // A separate VerticalAlignElement with the same CenterVertically alignment is
                    // built again for the text below, so the image and the text share one vertical
                    // alignment.
                    val modifier2 = VerticalAlignElement(verticalAlignment)
                    // The painter is loaded from the drawable resource on every pass that is not
                    // skipped. It is passed to e1_2.a with null in the second slot, the alignment
                    // element, and a colour derived from the Dojo palette.
                    val painter = e5_2.a(R.drawable.ic_filter_list_24_px, composer, 0)
                    // The theme read sits inside its own replace group, so the group structure is
                    // the same on every pass. The cast throws if DojoTheme.LocalColors does not
                    // hold a DojoColorPalette.
                    composerImpl.startReplaceGroup(2026645777)
                    val dojoColorPalette = composerImpl.consume(DojoTheme.LocalColors) as DojoColorPalette
                    composerImpl.endReplaceGroup()
                    e1_2.a(
                        painter,
                        null,
                        modifier2,
                        m_2.f(dojoColorPalette, composer),
                        composer,
                        48,
                        0,
                    )
                    // This group wraps the null check on text. It is opened and closed whether or
                    // not text is drawn, so the slots around it stay in place when text switches
                    // between null and a value.
                    composerImpl.startReplaceGroup(2126871366)
                    val text = this.text
                    if (text != null) {
                        val modifier3 = VerticalAlignElement(verticalAlignment)
                        composerImpl.startReplaceGroup(1932810568)
                        // Reads the Typography provided through O3_2.a at this point in the tree;
                        // its bodySmall style is used for the text.
                        val m3Typography = composerImpl.consume(O3_2.a) as M3_2
                        composerImpl.endReplaceGroup()
                        r3_2.b(
                            text,
                            modifier3,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            m3Typography.bodySmall,
                            composer,
                            0,
                            0,
                            65532,
                        )
                    }
                    // Closes the group opened before the null check, then the layout node. The
                    // order mirrors how they were opened: group last opened, first closed.
                    composerImpl.endReplaceGroup()
                    composerImpl.endNode()
                }
                return Unit
            }

            // Delegates to DorvoNexText only when text is non-null. With null text the branch
            // emits nothing but still returns Unit.
            1 -> {
                val composer = composerValue as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val text = this.text
                    if (text != null) {
                        DorvoNexListScreenKt.DorvoNexText(text, composer, 0)
                    }
                }
                return Unit
            }

            2 -> {
                val composer = composerValue as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The same 24f value is used for both spacers and as the first numeric
                    // argument of the modifier for the final text. Changing it shifts all three.
                    val spacing = 24f
                    DojoComponents.spacer(0.0f, spacing, composer, 48, 1)
                    // Every string in this branch except the final one comes from an R.string
                    // resource resolved through g5_2.h with the composer. None of them depend on
                    // text.
                    val localizedString =
                        g5_2.h(
                            composer,
                            R.string.card_machines_order_delivery_contact_not_found_make_sure_body,
                        )
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(1932810568)
                    val m3Typography = composerImpl.consume(O3_2.a) as M3_2
                    composerImpl.endReplaceGroup()
                    r3_2.b(
                        localizedString,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        m3Typography.bodyLarge,
                        composer,
                        0,
                        0,
                        65534,
                    )
                    DojoComponents.spacer(0.0f, spacing, composer, 48, 1)
                    // A fixed list of three messages. Its order is the order in which the bullets
                    // appear.
                    val bulletPoints: List<String> =
                        kotlin.collections.p_2.m(
                            g5_2.h(
                                composer,
                                R.string.card_machines_order_delivery_contact_not_found_has_phone_number_body,
                            ),
                            g5_2.h(
                                composer,
                                R.string.card_machines_order_delivery_contact_not_found_has_view_card_machine_role_body,
                            ),
                            g5_2.h(
                                composer,
                                R.string.card_machines_order_delivery_contact_not_found_has_access_to_location_body,
                            ),
                        )
                    // The annotated string is built inside its own replace group. A new builder is
                    // made on each pass, so nothing from an earlier composition carries over.
                    composerImpl.startReplaceGroup(297500090)
                    val builder = androidx.compose.ui.text.d_2()
                    // For each item, a style made by t_2 from O5_2.b(8) and O5_2.b(24) is opened,
                    // the item and a newline are appended, and the style is closed. Every line
                    // therefore gets the same setting on its own.
                    for (element in bulletPoints) {
                        // Hanging indent so wrapped lines align after the bullet
                        val styleIndex =
                            builder.g(
                                t_2(
                                    0,
                                    0,
                                    0L,
                                    androidx.compose.ui.text.style.n_2(O5_2.b(8), O5_2.b(24)),
                                    503,
                                ),
                            )
                        // The try/finally ensures that the index returned by g is always handed to
                        // f, even if an append throws. The style opened for one item is closed
                        // before the next item opens its own.
                        try {
                            // Each line is a bullet character, two tab characters and the item.
                            // Every item, the last included, is followed by a newline, so three
                            // items give three lines and a trailing line break.
                            builder.e("\u2022\t\t" + element)
                            builder.e("\n")
                        } finally {
                            builder.f(styleIndex)
                        }
                    }
                    // Called once, after all three items are appended. The result goes to r3_2.c,
                    // not the r3_2.b used for plain strings in the other branches.
                    val annotated = builder.i()
                    composerImpl.endReplaceGroup()
                    composerImpl.startReplaceGroup(1932810568)
                    // Kept in a local so that the later read for the final text consumes the same
                    // key.
                    val localTypography = O3_2.a
                    val m3Typography2 = composerImpl.consume(localTypography) as M3_2
                    composerImpl.endReplaceGroup()
                    r3_2.c(
                        annotated,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        m3Typography2.bodyLarge,
                        composer,
                        0,
                        0,
                        131070,
                    )
                    // Only this last block depends on text. With null text the branch still shows
                    // the body and the three bullets.
                    if (this.text != null) {
                        // Built from Modifier with the shared 24f value followed by three zeros
                        // and 14.
                        val modifier4 =
                            androidx.compose.foundation.layout.b_2.y(
                                androidx.compose.ui.Modifier,
                                spacing,
                                0.0f,
                                0.0f,
                                0.0f,
                                14,
                            )
                        // A separate consume in its own replace group, like the earlier reads, so
                        // this optional block keeps its own group structure.
                        composerImpl.startReplaceGroup(1932810568)
                        val m3Typography3 = composerImpl.consume(localTypography) as M3_2
                        composerImpl.endReplaceGroup()
                        r3_2.b(
                            this.text,
                            modifier4,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            m3Typography3.bodyLarge,
                            composer,
                            48,
                            0,
                            65532,
                        )
                    }
                }
                return Unit
            }

            3 -> {
                val composer = composerValue as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Passes text unchecked, possibly null, with null in the slot where other
                    // r3_2.b calls in this class pass a typography style.
                    r3_2.b(
                        this.text,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                }
                return Unit
            }

            4 -> {
                val composer = composerValue as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Branches 4 and 5 pass identical arguments and differ only in whether o_2.i
                    // or o_2.a is called.
                    o_2.i(this.text, null, 0L, null, null, 0, 0, null, composer, 0, 254)
                }
                return Unit
            }

            5 -> {
                val composer = composerValue as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    o_2.a(this.text, null, 0L, null, null, 0, 0, null, composer, 0, 254)
                }
                return Unit
            }

            6 -> {
                val composer = composerValue as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // DojoTextStyle.REGULAR and a colour made by y_2.b from 0.6f and the palette
                    // value are passed to o_2.j, together with 1 in the sixth slot.
                    val style = DojoTextStyle.REGULAR
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(2026645777)
                    // The palette is read inside a replace group, as in branch 0; the cast throws
                    // if the provided value is not a DojoColorPalette.
                    val colorPalette = composerImpl.consume(DojoTheme.LocalColors) as DojoColorPalette
                    composerImpl.endReplaceGroup()
                    val color = y_2.b(0.6f, m_2.f(colorPalette, composer))
                    o_2.j(
                        this.text,
                        null,
                        color,
                        style,
                        null,
                        1,
                        0,
                        null,
                        composer,
                        199680,
                        210,
                    )
                }
                return Unit
            }

            7 -> {
                val composer = composerValue as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(1932810568)
                    val m3Typo = composerImpl.consume(O3_2.a) as M3_2
                    composerImpl.endReplaceGroup()
                    val textStyle = m3Typo.bodySmall
                    // The colour comes from LocalContentColor and is combined with
                    // DojoComponents.contentAlpha, so it follows the surrounding content value
                    // rather than DojoTheme.LocalColors.
                    val contentColor = y_2.a(composerImpl.consume(LocalContentColor))
                    val color = y_2.b(DojoComponents.contentAlpha(composerImpl, 0), contentColor)
                    // Built from 24f and 32f followed by two zeros and 12. The call below receives
                    // composerImpl, which is the same object as composer after the cast.
                    val modifier =
                        androidx.compose.foundation.layout.b_2.y(
                            androidx.compose.ui.Modifier,
                            24f,
                            32f,
                            0.0f,
                            0.0f,
                            12,
                        )
                    r3_2.b(
                        this.text,
                        modifier,
                        color,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composerImpl,
                        0,
                        0,
                        65528,
                    )
                }
                return Unit
            }

            8 -> {
                val composer = composerValue as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val mod = androidx.compose.ui.Modifier
                    val spacing = 16f
                    // The 16f spacing value feeds the row's own modifier, the icon modifier and
                    // the text modifier, so changing it moves all three.
                    val rowModifier = androidx.compose.foundation.layout.b_2.y(mod, 0.0f, spacing, 0.0f, 0.0f, 13)
                    // Computed before the node starts and written into it after creation or reuse,
                    // in the same order as in branch 0.
                    val rowPolicy = w0_2.b(j_2.Start, androidx.compose.ui.Alignment.Top, composer, 0)
                    val composerImpl = composer as Composer
                    val compoundKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.a.d(composer, rowModifier)
                    val factory = g.b
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.c_2.S(g.f, composer, rowPolicy)
                    androidx.compose.runtime.c_2.S(g.e, composer, localMap)
                    val setCompoundHash = g.g
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKeyHash) {
                        androidx.compose.runtime.c_2.w(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundHash)
                    }
                    androidx.compose.runtime.c_2.S(g.d, composer, materialized)
                    // The icon is emitted after the node's values are written and before the text,
                    // so it comes first among the node's children. Its modifier uses 12f and
                    // spacing, and its third argument is null.
                    DojoComponents.icon(
                        R.drawable.ic_warning_amber_alt_24px,
                        androidx.compose.foundation.layout.b_2.y(mod, 12f, 0.0f, spacing, 0.0f, 10),
                        null,
                        y_2.k,
                        composer,
                        3120,
                        4,
                    )
                    composerImpl.startReplaceGroup(1932810568)
                    val m3Typo = composerImpl.consume(O3_2.a) as M3_2
                    composerImpl.endReplaceGroup()
                    // bodyMedium is used here, while branches 0 and 7 use bodySmall and branch 2
                    // uses bodyLarge.
                    val textStyle = m3Typo.bodyMedium
                    val textModifier = androidx.compose.foundation.layout.b_2.y(mod, 0.0f, 0.0f, 0.0f, spacing, 7)
                    r3_2.b(
                        this.text,
                        textModifier,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composer,
                        48,
                        0,
                        65532,
                    )
                    // Closes the node opened with startReusableNode, after both the icon and the
                    // text are emitted, so both belong to that node.
                    composerImpl.endNode()
                }
                return Unit
            }

            9 -> {
                val composer = composerValue as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Same call shape as branches 4 and 5, but through o_2.b and with
                    // DojoTextStyle.REGULAR in the fourth slot.
                    val typeface = DojoTextStyle.REGULAR
                    o_2.b(this.text, null, 0L, typeface, null, 0, 0, null, composer, 3072, 246)
                }
                return Unit
            }

            else -> {
                // Reached for any variant outside 0 to 9.
                val composer = composerValue as Composer
                if (((changed as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val textStr = this.text
                    // Text is drawn only when it is non-null and r_2.F(textStr) returns false;
                    // otherwise this branch emits nothing. The call passes this.text, which is the
                    // same value because the field is a val.
                    if (textStr != null && !r_2.F(textStr)) {
                        r3_2.b(
                            this.text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            131070,
                        )
                    }
                }
                return Unit
            }
        }
    }
}
