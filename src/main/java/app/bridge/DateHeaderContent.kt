/*
 * Composes a date header line when enabled. It reads the selected date from the picker state and
 * formats it as abbreviated weekday, two-digit day and abbreviated month. It draws the text in the
 * theme's headlineSmall style, in the current content color adjusted with the high-emphasis alpha.
 * Both kind values run the same code. When disabled, nothing is emitted.
 */
package app.bridge

import androidx.compose.foundation.layout.b_2
import androidx.compose.material3.Typography as M3_2
import androidx.compose.material3.O3_2
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.r3_2
import androidx.compose.material3.DatePickerState as u0
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.y_2
import androidx.compose.ui.Modifier
import com.ui.dojo.components.DesignComponents
import kotlin.Function2 as ComposeFunction2
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import typography.TextStyleMapper

class DateHeaderContent(val enabled: Boolean, val millisProvider: u0, val kind: Int) : ComposeFunction2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Composer and changed flags arrive untyped and are cast here. Any other argument
            // types throw ClassCastException.
            0 -> { DateHeader(p1 as Composer, (p2 as Number).toInt()); return Unit }
            else -> { DateHeader(p1 as Composer, (p2 as Number).toInt()); return Unit }
        }
    }

    private fun DateHeader(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip the group.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (enabled) {
            val ms = millisProvider.selectedDateMillis
            // Selected millis are read in UTC, so the printed day follows the millis' UTC calendar
            // day. With no selection, the current time in the default zone is shown.
            val now = if (ms != null) DateTime(ms, DateTimeZone.UTC) else DateTime.now()
            // Text fields of the pattern use the default locale.
            val text = DateTimeFormat.forPattern("EEE, dd MMM").print(now)
            val impl = composer
            // The typography lookup is wrapped in a replace group that must be closed by
            // endReplaceGroup before anything else is emitted.
            impl.startReplaceGroup(1932810568)
            val typography = impl.consume(O3_2.a) as M3_2
            impl.endReplaceGroup()
            // The Material headlineSmall style is converted by TextStyleMapper before it is passed
            // to the text call.
            val style = TextStyleMapper.map(typography.headlineSmall)
            val contentColor = y_2.a(impl.consume(LocalContentColor))
            val color = y_2.b(DesignComponents.getHighEmphasisAlpha(impl, 0), contentColor)
            // Only the text, modifier, color and style are set. The remaining positional arguments
            // are passed as zero, null or false.
            r3_2.b(
                text,
                b_2.y(Modifier, 24f, 0.0f, 0.0f, 16f, 6),
                color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                style, impl, 48, 0, 65528,
            )
        }
    }
}
