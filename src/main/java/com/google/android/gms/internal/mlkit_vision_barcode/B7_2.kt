package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * R8-merged app composable; role d = the head of a form step: [title] and [subtitle] over the
 * step's [content] (its answer fields), with [linkText] under the subtitle as a link calling
 * [onLinkClick] when both are given. Compiled callers pass the [Composer], its changed flags and
 * the defaults mask (bit 0: a plain Modifier; bits 3 and 4: no link).
 */
object B7_2 {

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(
        modifier: Modifier?,
        title: String,
        subtitle: String?,
        linkText: String?,
        onLinkClick: (() -> Any?)?,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            StepHead(
                modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
                title = title,
                subtitle = subtitle,
                linkText = if (defaults and 8 != 0) null else linkText,
                onLinkClick = if (defaults and 16 != 0) null else onLinkClick,
                // The content is a composable lambda, a ComposableLambda (each of Function2..21): a cast to Function3 would check its arity (2) and fail, so it is wrapped and invoked as what it is.
                content = { scope, c, changed -> (content as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, c, changed) },
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun StepHead(
        modifier: Modifier,
        title: String,
        subtitle: String?,
        linkText: String?,
        onLinkClick: (() -> Any?)?,
        content: Function3<ColumnScope, Composer, Int, Unit>,
    ) {
        Column(modifier = modifier.fillMaxWidth()) {
            Text(text = title, modifier = Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.headlineSmall)
            subtitle?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            if (linkText != null && onLinkClick != null) {
                Text(
                    text = linkText,
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp).clickable { onLinkClick() },
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.primary,
                )
            }
            content.invoke(this, currentComposer, 0)
        }
    }
}
