/*
 * Renders the return instructions as one bulleted text block. Four instruction strings are each
 * paired with an optional phrase to bold. Each string is appended as its own indented paragraph,
 * prefixed by a bullet and two tabs. When the phrase is found inside its string, it gets a bold
 * span; only the first instruction has such a phrase.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.returninstructions

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ui.dojo.components.DojoComponents
import uk.co.lorrolio.telriro.R

internal val ReturnInstructionsBulletPoints = @Composable {
    DojoComponents.HeightSpacer(height = 24.dp)
    // Each pair is the body text and an optional substring of it to emphasise; null means the
    // bullet has no bold part.
    val bulletPointsList = listOf(
        stringResource(R.string.card_machines_card_machine_collection_instructions_return_the_base_body) to
            stringResource(R.string.card_machines_card_machine_collection_instructions_return_the_base_placeholder),
        stringResource(R.string.card_machines_card_machine_collection_instructions_securely_package_body) to
            null,
        stringResource(R.string.card_machines_card_machine_collection_instructions_affix_the_postage_body) to
            null,
        stringResource(R.string.card_machines_card_machine_collection_instructions_send_the_parcel_body) to
            null,
    )
    Text(
        text = buildAnnotatedString {
            for (bulletPoint: Pair<String, String?> in bulletPointsList) {
                val (text: String, highlight: String?) = bulletPoint
                withStyle(
                    style = ParagraphStyle(
                        textIndent = TextIndent(
                            firstLine = 8.sp,
                            restLine = 20.sp,
                        ),
                    ),
                ) {
                    // The prefix is three characters (bullet plus two tabs), which is what the +3
                    // offsets below depend on; changing the prefix means changing those offsets.
                    append("\u2022\t\t$text")
                }
                // A blank phrase is skipped, since indexOf("") would return 0 and produce an empty
                // span.
                if (!highlight.isNullOrBlank()) {
                    // indexOf matches only the first occurrence, and returns -1 when the phrase is
                    // absent from the body, for example if the two resources disagree. In that
                    // case no bold is applied. Example: body "Return the base unit" with phrase
                    // "base" gives index 11, so the span runs from 14 to 18.
                    val startIndex: Int = text.indexOf(highlight)
                    if (startIndex != -1) {
                        // Offset by 3 to skip the bullet prefix ("\u2022\t\t")
                        addStyle(
                            style = SpanStyle(fontWeight = FontWeight.Bold),
                            start = startIndex + 3,
                            end = startIndex + highlight.length + 3,
                        )
                    }
                }
            }
        },
        style = MaterialTheme.typography.bodyLarge,
    )
}
