/*
 * Renders a Section as a full-width, padded small-title text that carries the section's test tag,
 * so it can sit as a heading row among the picker's options.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.form.field.Section

/** A section's heading in the picker's list. */
@Composable
fun PickerSection(section: Section) {
    Text(
        text = section.title,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).testTag(section.testTag),
        style = MaterialTheme.typography.titleSmall,
    )
}
