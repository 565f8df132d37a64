package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact

import androidx.compose.runtime.Composable
import app.presets.OnceValue
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.SecondaryNavTopBar
import uk.co.lorrolio.telriro.core.common.CommonBase

/** A contact row: [title] and [description] with [mainContent] (the radio button) at the end. */
@Composable
fun ListItem(title: String, description: String?, mainContent: @Composable () -> Unit) =
    DojoComponents.ListItem(title = title, description = description, trailingContent = mainContent)

/**
 * The contact screen's scaffold: the top bar [params], the loading state, the save [bottomButton],
 * the offline banner for [commonBase] and [error] shown once, over [content].
 */
@Composable
fun DojoScaffold(
    params: SecondaryNavTopBar,
    isLoading: Boolean,
    bottomButton: BottomButton?,
    commonBase: CommonBase?,
    error: Throwable?,
    content: @Composable () -> Unit,
) = x6_2.a(topBar = params, isLoading = isLoading, bottomButton = bottomButton, commonBase = commonBase, error = error) {
    content()
}

/** The pending value, as the contact screen takes and clears it. */
internal var <T> OnceValue<T>.value: T?
    get() = content
    set(newValue) {
        content = newValue
    }
