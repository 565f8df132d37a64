package com.ui.dojo.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.text.DojoTextStyle
import kotlin.collections.o_2

/**
 * One text item of a lazy list; [kind] picks its look: 2 a heading (the return-placed title), 4 a
 * body text (the explainer's closing text).
 */
class TextItemContent(private val text: String, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val content: @Composable () -> Unit = when (kind) {
            2 -> { { o_2.g(text, Modifier.fillMaxWidth().padding(16.dp)) } }
            else -> { { o_2.b(text, Modifier.fillMaxWidth().padding(16.dp), style = DojoTextStyle.REGULAR) } }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
