/*
 * Renders one of two banner layouts from an untyped state value, and switchId decides both the
 * layout and how state is cast. With 0 the state is treated as a BannerTextSource and handed to
 * i6_2.f. With any other value it is treated as a ReturnStatusBannerItemEntity and drawn as a row:
 * an icon, then a column holding the title and a dimmer subtitle.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_vision_barcode.i6_2
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.text.DojoTextStyle
import kotlin.collections.o_2
import app.dorvonex.model.BannerTextSource
import app.dorvonex.model.ReturnStatusBannerItemEntity
import uk.co.lorrolio.telriro.presentation.resolveMessageText

/**
 * State must agree with switchId: a BannerTextSource for 0 and a ReturnStatusBannerItemEntity for
 * anything else. Otherwise the as cast throws ClassCastException during composition.
 */
internal class DorvoNexContentLambda(private val state: Any, private val switchId: Int) {

    @Composable
    fun Content() {
        when (switchId) {
            0 -> {
                i6_2.f(state as BannerTextSource)
            }

            else -> {
                val uiState = state as ReturnStatusBannerItemEntity

                Row(
                    modifier = Modifier.padding(
                        vertical = 16.dp,
                    )
                ) {
                    // Color.Unspecified keeps the drawable's own colours. With 16dp padding on
                    // each side of the 40dp icon, the icon takes 72dp of the row before the text
                    // column.
                    DojoComponents.ResourceIcon(
                        resId = uiState.icon,
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .size(40.dp),
                        tint = Color.Unspecified,
                    )

                    Column {
                        // Title and subtitle are message sources resolved to text with
                        // resolveMessageText during composition, not stored as plain strings.
                        o_2.i(uiState.title.resolveMessageText())

                        DojoComponents.HeightSpacer(4.dp)

                        // The subtitle uses 60% of the ambient content colour in the regular text
                        // style, so it sits visually under the title.
                        o_2.j(
                            uiState.subtitle.resolveMessageText(),
                            color = LocalContentColor.current.copy(alpha = 0.6f),
                            style = DojoTextStyle.REGULAR,
                        )
                    }
                }
            }
        }
    }
}
