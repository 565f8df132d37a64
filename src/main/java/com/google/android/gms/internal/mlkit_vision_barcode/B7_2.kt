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
import com.ui.dojo.components.forms.StepAnswerType

/**
 * R8-merged app composable; role d = the head of a form step: [title] and [subtitle] over the
 * step's [content] (its answer fields), with [linkText] under the subtitle as a link calling
 * [onLinkClick] when both are given. Compiled callers pass the [Composer], its changed flags and
 * the defaults mask (bit 0: a plain Modifier; bits 3 and 4: no link).
 */
object B7_2 {

    /**
     * Role e: a form question's body, the head over the answer field [answerType] asks for
     * (C7's question step draws the same); [onAnswer] gets each answer, null while there is none.
     */
    @Composable
    @JvmStatic
    fun e(
        modifier: Modifier = Modifier,
        title: String?,
        subtitle: String?,
        description: String?,
        onAction: (() -> Unit)?,
        answerType: D7_2?,
        onAnswer: (StepAnswerType?) -> Unit,
    ) = C7.questionBody(modifier, title, subtitle, description, onAction, answerType, onAnswer)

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
