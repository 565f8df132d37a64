/*
 * Previews DojoExpandableCard with a fixed header and a LazyColumn body of two text rows.
 */
package tech.altalix.pay.uisdk.presentation.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun CardsPreview() {
    val headerText = "Expandable Header"

    DojoExpandableCard(headerText = headerText) {
        LazyColumn {
            val listOfItems = listOf("1", "2")
            // items is given a count, so the lambda receives index 0 or 1 and looks up the string
            // by position.
            items(listOfItems.size) { item ->
                Text(text = listOfItems[item])
            }
        }
    }
}
