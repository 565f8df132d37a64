package ui.lambda

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uk.co.lorrolio.telriro.R

/**
 * The can't-find-contact message as kind 2 of the [ContactNotFoundContent] lambda draws it, in the
 * form the screen calls: the make-sure body, the three bullets (phone number, view card machine
 * role, access to location) each with a hanging indent, then [text] 24dp in when it is non-null.
 */
@Composable
fun ContactNotFoundContent(text: String?) {
    val spacing = 24f
    Spacer(Modifier.height(spacing.dp))
    Text(
        stringResource(R.string.card_machines_order_delivery_contact_not_found_make_sure_body),
        style = MaterialTheme.typography.bodyLarge,
    )
    Spacer(Modifier.height(spacing.dp))
    val bulletPoints = listOf(
        stringResource(R.string.card_machines_order_delivery_contact_not_found_has_phone_number_body),
        stringResource(R.string.card_machines_order_delivery_contact_not_found_has_view_card_machine_role_body),
        stringResource(R.string.card_machines_order_delivery_contact_not_found_has_access_to_location_body),
    )
    val annotated = buildAnnotatedString {
        for (element in bulletPoints) {
            withStyle(ParagraphStyle(textIndent = TextIndent(8.sp, 24.sp))) {
                append("\u2022\t\t" + element)
                append("\n")
            }
        }
    }
    Text(annotated, style = MaterialTheme.typography.bodyLarge)
    if (text != null) {
        Text(text, Modifier.padding(start = spacing.dp), style = MaterialTheme.typography.bodyLarge)
    }
}
