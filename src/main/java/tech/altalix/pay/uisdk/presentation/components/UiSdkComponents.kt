package tech.altalix.pay.uisdk.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

/**
 * A checkbox with a label; the whole row toggles it, and each change is reported to
 * onCheckedChange.
 */
@Composable
fun CheckBoxItem(
    text: String,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    initiallyChecked: Boolean = false
) {
    var checked by remember { mutableStateOf(initiallyChecked) }
    val toggle: (Boolean) -> Unit = {
        checked = it
        onCheckedChange(it)
    }
    Row(
        modifier = modifier.fillMaxWidth().clickable { toggle(!checked) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(checked = checked, onCheckedChange = toggle)
        Text(text = text)
    }
}

/**
 * A titled text field that accepts at most maxLimit characters (longer input is not passed on)
 * and shows the count used.
 */
@Composable
fun DescriptionField(
    value: String,
    maxLimit: Int,
    modifier: Modifier = Modifier,
    panelTitle: AnnotatedString,
    placeholderText: String,
    onValueChange: (String) -> Unit
) {
    Column(modifier = modifier) {
        Text(text = panelTitle)
        OutlinedTextField(
            value = value,
            onValueChange = { if (it.length <= maxLimit) onValueChange(it) },
            modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
            placeholder = { Text(text = placeholderText) }
        )
        Text(text = "${value.length}/$maxLimit", modifier = Modifier.align(Alignment.End))
    }
}

/**
 * A card with a header that shows or hides content when tapped; it starts collapsed.
 */
@Composable
fun DojoExpandableCard(
    headerText: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    var expanded by rememberSaveable { mutableStateOf(false) }
    Card(modifier = modifier.fillMaxWidth()) {
        Column {
            Text(
                text = headerText,
                modifier = Modifier.fillMaxWidth().clickable { expanded = !expanded }.padding(16.dp)
            )
            if (expanded) content()
        }
    }
}
