/*
 * Renders one of several icon or text layouts for a resource id, choosing the layout from kind.
 * Most kinds draw the resource through IconComponents.ResourceIcon, each with its own modifier or
 * tint. Kinds 1 and 3 hand a new ComposableContent for kind 0 or 2 to X2_2.a as its content
 * lambda, so the same class draws both the wrapper and the icon inside it. Kind 4 builds a layout
 * node by hand with a themed background and places the icon in it, kind 10 draws the painter from
 * e5_2.a, and any other kind shows g5_2.h's result as text in the bodyMedium style.
 */
package app.ui.content

import app.palette.ColorPalette
import androidx.compose.runtime.Composer
import com.ui.dojo.components.IconComponents
import com.ui.dojo.theme.ThemeLocals
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import androidx.compose.material3.O3_2
import androidx.compose.material3.Typography as M3_2
import androidx.compose.material3.X2_2
import androidx.compose.material3.r3_2
import androidx.compose.foundation.f_2
import androidx.compose.foundation.layout.C0_2
import androidx.compose.ui.graphics.G_2
import androidx.compose.ui.graphics.y_2

/**
 * resId is used by every branch; any kind outside 0 to 10, negatives included, goes to the text
 * branch.
 */
class ComposableContent(@JvmField val resId: Int, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        // If the changed flags report no change and the composer may skip, nothing is emitted and
        // the earlier output is kept.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            when (kind) {
                0 -> {
                    // Kinds 0 and 2 make the same call; what tells them apart is which wrapper in
                    // kinds 1 and 3 refers to them.
                    IconComponents.ResourceIcon(
                        resId,
                        C0_2.m(androidx.compose.ui.Modifier, 64),
                        null,
                        y_2.k,
                        composer,
                        3120,
                        4,
                    )
                }
                1 -> {
                    // The content lambda comes from b_2.c under a fixed key and wraps a new
                    // ComposableContent for kind 0; kind 3 does the same for kind 2 but passes
                    // null where this passes O.g.b(8), and a different last int.
                    X2_2.a(
                        null,
                        O.g.b(8),
                        0L,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        androidx.compose.runtime.internal.b_2.c(250578421, ComposableContent(resId, 0), composer),
                        composer,
                        12582912,
                        125,
                    )
                }
                2 -> {
                    IconComponents.ResourceIcon(
                        resId,
                        C0_2.m(androidx.compose.ui.Modifier, 64),
                        null,
                        y_2.k,
                        composer,
                        3120,
                        4,
                    )
                }
                3 -> {
                    X2_2.a(
                        null,
                        null,
                        0L,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        androidx.compose.runtime.internal.b_2.c(77804933, ComposableContent(resId, 2), composer),
                        composer,
                        12582912,
                        127,
                    )
                }
                4 -> {
                    // Box with a themed background holding the icon
                    val modifierCompanion = androidx.compose.ui.Modifier
                    val composerImpl = composer
                    // Only one branch runs per composition, so kinds 5 and 9 can reuse this group
                    // key for their own palette reads.
                    composerImpl.startReplaceGroup(2026645777)
                    val palette = composerImpl.consume(ThemeLocals.LocalColorPalette) as ColorPalette
                    composerImpl.endReplaceGroup()
                    // f_2.f applies the background that m_2.b takes from the palette, together
                    // with G_2.a_2.
                    val background = f_2.f(modifierCompanion, m_2.b(palette, composer), G_2.a_2)
                    val measurePolicy = androidx.compose.foundation.layout.n_2.e(androidx.compose.ui.Alignment.TopStart, false)
                    // The key hash and the composition locals are read before the node starts, so
                    // they describe this position.
                    val compositeKeyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = androidx.compose.ui.a.d(composer, background)
                    val nodeFactory = androidx.compose.ui.node.g.b
                    // Node emission keeps this order: start the reusable node, create it on first
                    // insertion or reuse it otherwise, set the measure policy, locals, key hash
                    // and modifier, emit the children, then call endNode.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.f, composer, measurePolicy)
                    androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.e, composer, localMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.g.g
                    // The key hash is written only on insertion or when the remembered value
                    // differs from it, which avoids rewriting it on every recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                        androidx.compose.runtime.c_2.w(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.c_2.S(androidx.compose.ui.node.g.d, composer, materializedModifier)
                    // Emitted between the node's start and endNode, the icon becomes the child
                    // placed by the TopStart measure policy.
                    IconComponents.ResourceIcon(
                        resId,
                        C0_2.m(modifierCompanion, 64),
                        null,
                        y_2.k,
                        composer,
                        3120,
                        4,
                    )
                    composerImpl.endNode()
                }
                5 -> {
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(2026645777)
                    val palette = composerImpl.consume(ThemeLocals.LocalColorPalette) as ColorPalette
                    composerImpl.endReplaceGroup()
                    // Kinds 5 and 9 pass no modifier and take their tint from the palette through
                    // m_2.j rather than using y_2.k.
                    IconComponents.ResourceIcon(
                        resId,
                        null,
                        null,
                        m_2.j(palette, composer),
                        composer,
                        0,
                        6,
                    )
                }
                6 -> {
                    // Kinds 6, 7 and 8 make the same call, passing 32 to C0_2.m where kinds 0, 2
                    // and 4 pass 64.
                    IconComponents.ResourceIcon(
                        resId,
                        C0_2.m(androidx.compose.ui.Modifier, 32),
                        null,
                        y_2.k,
                        composer,
                        3120,
                        4,
                    )
                }
                7 -> {
                    IconComponents.ResourceIcon(
                        resId,
                        C0_2.m(androidx.compose.ui.Modifier, 32),
                        null,
                        y_2.k,
                        composer,
                        3120,
                        4,
                    )
                }
                8 -> {
                    IconComponents.ResourceIcon(
                        resId,
                        C0_2.m(androidx.compose.ui.Modifier, 32),
                        null,
                        y_2.k,
                        composer,
                        3120,
                        4,
                    )
                }
                9 -> {
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(2026645777)
                    val palette = composerImpl.consume(ThemeLocals.LocalColorPalette) as ColorPalette
                    composerImpl.endReplaceGroup()
                    IconComponents.ResourceIcon(
                        resId,
                        null,
                        null,
                        m_2.j(palette, composer),
                        composer,
                        0,
                        6,
                    )
                }
                10 -> {
                    // Draws the painter that e5_2.a returns for resId, with a fixed content
                    // description.
                    f_2.c(
                        e5_2.a(resId, composer, 0),
                        "Transfer icon",
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        48,
                        124,
                    )
                }
                else -> {
                    // The text comes from g5_2.h for resId, and the style is bodyMedium from the
                    // typography read through O3_2.a inside its own replace group.
                    val state = g5_2.h(composer, resId)
                    val composerImpl = composer
                    composerImpl.startReplaceGroup(1932810568)
                    val typography = composerImpl.consume(O3_2.a) as M3_2
                    composerImpl.endReplaceGroup()
                    val textStyle = typography.bodyMedium
                    // Only the text, the b_2.u modifier, the style and the composer carry values;
                    // every other argument is zero, null or false.
                    r3_2.b(
                        state,
                        androidx.compose.foundation.layout.b_2.u(androidx.compose.ui.Modifier, 16),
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
                }
            }
        }
        // Always returns Unit, since all output is emitted through the composer.
        return kotlin.Unit
    }
}
