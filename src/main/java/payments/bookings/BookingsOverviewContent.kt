/*
 * Draws the scrollable body of the register-interest screen as a ScaffoldContentFunction. It shows
 * a white-backed illustration, a heading, a body paragraph and FeatureList, with spacers of 24, 16
 * and 40 between them and 56 after the list. The scroll state and horizontal padding come from the
 * constructor, and RegisterInterestScreen passes the same scroll state it gives the bottom button.
 * The bottom padding comes from the DensityCompat argument on each call. invoke builds one column
 * node itself, emits each child inside it, then closes the node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package payments.bookings

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.f_2
import androidx.compose.foundation.layout.C0_2
import androidx.compose.foundation.layout.Arrangement as j_2
import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.O3_2
import androidx.compose.material3.r3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode.Companion as g
import androidx.compose.ui.materialize
import app.compose.screens.ScaffoldContentFunction
import typography.TextStyles
import app.unit.DensityCompat
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.ui.dojo.components.DojoComponents
import uk.co.lorrolio.telriro.R

class BookingsOverviewContent(
    val scrollState: ScrollState,
    val horizontalPadding: Float
) :ScaffoldContentFunction{
    /**
     * scaffoldPadding is not read; only densityCompat is tracked, in slot 0x30, as 32 when changed
     * and 16 when not.
     */
    override fun invoke(scaffoldPadding: p_2, densityCompat: DensityCompat, composer: Composer, changed: Int): Any{
        val bottomPadding = densityCompat.value
        val dirty = if ((changed and 0x30) == 0) {
            changed or (if (composer.changed(bottomPadding)) 32 else 16)
        } else {
            changed
        }
        // 0x91 keeps bits 0, 4 and 7, and 144 is 16+128; invoke never sets bit 7 itself, so
        // skipping needs the caller's changed to carry it, otherwise the body always runs.
        if ((dirty and 0x91) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier
            // Scrollable column, padded above the scaffold's bottom area.
            val columnModifier = androidx.compose.foundation.layout.b_2.y(
                f_2.v(modifier, scrollState), 0f, 0f, 0f, bottomPadding, 7)
            // Top arrangement with Start alignment stacks the children downward from the top edge
            // in the order emitted.
            val measurePolicy = t_2.a(j_2.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materialize(columnModifier)
            val nodeFactory = g.Constructor
            // As in FeatureRow, the column node is created on insertion and reused later, with all
            // setters before endNode.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.c_2.S(g.SetMeasurePolicy, composer, measurePolicy)
            androidx.compose.runtime.c_2.S(g.SetResolvedCompositionLocals, composer, localMap)
            val setCompositeKeyHash = g.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                androidx.compose.runtime.c_2.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.c_2.S(g.SetModifier, composer, materializedModifier)
            // The illustration sits on a white rectangle regardless of the theme colours.
            val imageModifier = C0_2.c.background(Color.White, RectangleShape)
            // ContentScale.Fit scales the image to fit its bounds while keeping its aspect ratio.
            f_2.c(e5_2.a(R.drawable.queues_illustration, composer, 0), null, imageModifier, null, ContentScale.Fit, 0f, null,
                composer, 25008, 104)
            DojoComponents.Spacer(0f, 24f, composer, 48, 1)
            // Only heading and body text get horizontalPadding here; FeatureRow pads its own rows
            // with 16f.
            val headingModifier = androidx.compose.foundation.layout.b_2.w(modifier, horizontalPadding, 0f, 2)
            val heading = g5_2.h(composer, R.string.queues_bookings_overview_page_heading)
            composer.startReplaceGroup(1932810568)
            // The typography and content colour locals are kept in variables and read again for
            // the body text.
            val typographyLocal = O3_2.a
            val typography = composer.consume(typographyLocal)
            composer.endReplaceGroup()
            // The heading style is built by passing displaySmall through TextStyles.heading.
            val headingStyle = TextStyles.heading(typography.displaySmall)
            val contentColorLocal = androidx.compose.material3.LocalContentColor
            val headingColor = y_2.a(composer.consume(contentColorLocal))
            r3_2.b(heading, headingModifier, y_2.b(DojoComponents.textColor(composer, 0), headingColor), 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 48, 0, 65528)
            DojoComponents.Spacer(0f, 16f, composer, 48, 1)
            val bodyModifier = androidx.compose.foundation.layout.b_2.w(modifier, horizontalPadding, 0f, 2)
            val body = g5_2.h(composer, R.string.queues_bookings_overview_see_your_revenue_body)
            composer.startReplaceGroup(1932810568)
            val bodyTypography = composer.consume(typographyLocal)
            composer.endReplaceGroup()
            // The body paragraph uses bodyLarge directly, unlike the heading.
            val bodyStyle = bodyTypography.bodyLarge
            val bodyColor = y_2.a(composer.consume(contentColorLocal))
            r3_2.b(body, bodyModifier, y_2.b(DojoComponents.textColor(composer, 0), bodyColor), 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65528)
            DojoComponents.Spacer(0f, 40f, composer, 48, 1)
            // FeatureList is called with changed 0, so it may skip whenever its composer is
            // skipping.
            FeatureList(composer, 0)
            DojoComponents.Spacer(0f, 56f, composer, 48, 1)
            composer.endNode()
        }
        // The Any return type is satisfied with Unit; callers get no value from the content.
        return Unit
    }
}
