package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The header item of the permission-to-share list (LazyColumnContent, kind 0), chosen by [kind]:
 * 1 the share permission text, whose links go to [onAction].
 */
@Suppress("UNCHECKED_CAST")
internal class PrequalifiedHeaderItem(private val onAction: Function1<*, *>, private val kind: Int) :
    @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        when (kind) {
            1 -> sharePermissionText(onUrlClicked = onAction as (String?) -> Unit)
        }
    }
}
