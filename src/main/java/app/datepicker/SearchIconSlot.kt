package app.datepicker

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.y0_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.unit.dp

import com.google.android.gms.internal.mlkit_vision_barcode.e5_2

import uk.co.lorrolio.telriro.R

// Leading search icon content for an input field.
val SearchIconSlot: @Composable y0_2.() -> Unit = {
    Icon(
        painter = e5_2.a(R.drawable.ic_search),
        contentDescription = null,
        modifier = Modifier.padding(start = 8.dp),
        tint = y_2.k
    )
}
