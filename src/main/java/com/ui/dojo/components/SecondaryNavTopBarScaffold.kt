package com.ui.dojo.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dorvonex.data.CustomerEntity
import uk.co.lorrolio.telriro.account.impl.presentation.customerspicker.CustomerSelectedAction
import uk.co.lorrolio.telriro.account.impl.presentation.customerspicker.CustomersPickerViewModel
import uk.co.lorrolio.telriro.account.impl.presentation.customerspicker.sheetContent

/**
 * An app bar icon in the form with [icon], [isEnabled] and [onAppBarIconClick]. The dojo icon has no
 * disabled look, so [isEnabled] only picks the primary (true) or secondary (false) style.
 */
fun AppBarIcon(
    @DrawableRes icon: Int,
    onAppBarIconClick: () -> Unit,
    isEnabled: Boolean,
    testTag: String,
    contentDescription: String,
): AppBarIcon = AppBarIcon(
    resId = icon,
    isSecondary = !isEnabled,
    onClick = onAppBarIconClick,
    testTag = testTag,
    contentDescription = contentDescription,
)

/**
 * The dojo scaffold with a secondary top bar: [isLoading] shows the loader, [errorEvent] a message
 * with the error's text. The content gets the top padding already applied (0 dp).
 */
@Composable
fun SecondaryNavTopBarScaffold(
    modifier: Modifier = Modifier,
    topBar: SecondaryNavTopBar,
    isLoading: Boolean = false,
    errorEvent: Throwable? = null,
    content: @Composable (Dp) -> Unit,
) {
    // The last error's message stays the message once the screen has cleared the error (it takes it from its state as
    // it draws), so the next redraw does not dismiss its snackbar early.
    val lastMessage = remember { object { var value: SnackbarData? = null } }
    DojoComponents.DojoScaffold(
        modifier = modifier,
        topBar = topBar,
        message = errorEvent?.let { SnackbarData(it.message ?: it.toString()) }?.also { lastMessage.value = it } ?: lastMessage.value,
        loading = isLoading,
    ) {
        Column { content(0.dp) }
    }
}

/**
 * The customer (business account) picker as a modal sheet, shown while [show] is true; picking a
 * customer calls [onConfirm], closing the sheet [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomerPicker(
    show: Boolean,
    onDismiss: () -> Unit,
    onConfirm: (CustomerEntity) -> Unit,
    sheetState: SheetState? = null,
) {
    if (!show) return
    val state = sheetState ?: rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val pickerViewModel = viewModel<CustomersPickerViewModel>()
    val body: @Composable ColumnScope.(SheetState) -> Unit = sheetContent(pickerViewModel, onDismiss) { item ->
        CustomerSelectedAction(item, onConfirm).invoke()
    }
    DojoComponents.ModalSheet(onDismissRequest = onDismiss, sheetState = state) { body(state) }
}
