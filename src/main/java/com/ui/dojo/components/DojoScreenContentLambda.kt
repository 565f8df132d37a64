/*
 * Renders one of several text-driven composable blocks, chosen by kind, from a single
 * three-argument function object whose arguments invoke ignores. Each branch uses only the stored
 * text, either passing it to a screen component or laying it out with fixed spacing, theme styles
 * and the current content color.
 */
package com.ui.dojo.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.B6_2
import com.google.android.gms.internal.mlkit_vision_common.k_2
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced.ReturnConfirmedContent
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions.Heading
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions.Divider
import uk.co.lorrolio.telriro.locationselector.presentation.screen.LocationsSheetHeader
import uk.co.lorrolio.telriro.presentation.showExplainerMessage

// kind selects which content this instance renders
class DojoScreenContentLambda(val text: String, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Kinds 0 to 7 each have their own branch; any other value, negatives included, falls
        // through to the last call.
        when(kind) {
            0 -> LabelWithIcon(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 32.dp),
                label = text
            )
            1 -> {
                val style = MaterialTheme.typography.l
                val contentColor = LocalContentColor.current
                // The text color is overlayColor() composited on top of the current content color,
                // so the result depends on the color around it.
                Text(
                    text = text,
                    color = overlayColor().compositeOver(contentColor),
                    style = style
                )
            }
            2 -> {
                ReturnConfirmedContent(text)
                DojoSpacer(height = 24.dp)
            }
            // The spacers add up to 48dp: 24 above the heading, 16 before the divider and 8 after
            // it.
            3 -> {
                DojoSpacer(height = 24.dp)
                Heading(text)
                DojoSpacer(height = 16.dp)
                Divider()
                DojoSpacer(height = 8.dp)
            }
            4 -> B6_2.c(text)
            5 -> {
                // The same 16dp value sets both the gap above and the horizontal inset, so the two
                // stay equal if it is changed here.
                val f = 16.dp
                DojoSpacer(height = f)
                // The test tag lets UI tests locate this subtitle.
                val q = Modifier
                    .padding(horizontal = f)
                    .testTag("location_selection_subtitle_text")
                val style = MaterialTheme.typography.j
                Text(
                    text = text,
                    modifier = q,
                    style = style
                )
            }
            6 -> LocationsSheetHeader(message = text)
            7 -> showExplainerMessage(message = text)
            else -> k_2.a(text)
        }
        return Unit
    }
}
