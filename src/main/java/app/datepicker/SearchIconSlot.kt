package app.datepicker

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope as y0_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import androidx.compose.ui.res.painterResource

import uk.co.lorrolio.telriro.R

// Leading search icon content for an input field.
val SearchIconSlot: @Composable y0_2.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_search),
        contentDescription = null,
        modifier = Modifier.padding(start = 8.dp),
        tint = Color.Unspecified
    )
}
