package com.ui.dojo.components

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.isContainer
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowInsetsCompat
import com.ui.dojo.components.text.DojoTextStyle
import com.ui.dojo.theme.DojoTheme
import com.ui.dojo.theme.appBarBackground
import com.ui.dojo.theme.backgroundPrimary
import com.ui.dojo.theme.contentPrimary
import com.ui.dojo.theme.textPrimary
import typography.toDojoTextStyle

/**
 * A modal bottom sheet that is shown only while [visible] is true. Its top edge is kept 16.dp
 * below the system bars.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    visible: Boolean = true,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    shape: Shape = BottomSheetDefaults.ExpandedShape,
    containerColor: Color = DojoTheme.colors.backgroundPrimary,
    contentColor: Color = contentColorFor(containerColor),
    tonalElevation: Dp = BottomSheetDefaults.Elevation,
    scrimColor: Color = BottomSheetDefaults.ScrimColor,
    dragHandle: @Composable (() -> Unit)? = { BottomSheetDefaults.DragHandle() },
    content: @Composable ColumnScope.() -> Unit,
) {
    // When visible is false nothing is composed, so onDismissRequest cannot fire. The sheetState
    // default is still evaluated on every call, so it is remembered across visibility changes.
    if (visible) {
        val view = LocalView.current
        // Missing root insets make the conversion throw; the sheet then uses no inset.
        val statusBarHeight =
            try {
                WindowInsetsCompat.toWindowInsetsCompat(view.rootWindowInsets)
                    .getInsets(WindowInsetsCompat.Type.systemBars())
                    .top
            } catch (_: Exception) {
                // With no inset, the top padding falls back to just 16.dp.
                0
            }
        // Converts pixels to dp. For example, 63 px at density 2.625 is 24.dp, which gives a top
        // padding of 40.dp.
        val statusBarHeightDp = with(LocalDensity.current) { statusBarHeight.toDp() }

        // The caller's modifier sits between the semantics and the padding, so the inset padding
        // is always applied inside whatever the caller adds. isContainer groups the sheet content
        // for accessibility.
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier =
                Modifier
                    .semantics { isContainer = true }
                    .then(modifier)
                    .padding(top = statusBarHeightDp + 16.dp),
            sheetState = sheetState,
            shape = shape,
            containerColor = containerColor,
            contentColor = contentColor,
            tonalElevation = tonalElevation,
            scrimColor = scrimColor,
            dragHandle = dragHandle,
            content = { content() },
        )
    }
}

// ---------------------------------------------------------------------------
// Text
// ---------------------------------------------------------------------------

/** Shows [text] on a rounded surface filled with [backgroundColor]. */
@Composable
fun DojoText(
    text: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    style: DojoTextStyle = DojoTextStyle.REGULAR,
    textColor: Color = DojoTheme.colors.textPrimary,
    shape: Shape = RoundedCornerShape(40),
) {
    // RoundedCornerShape(40) rounds corners by 40 percent of the shorter side, not 40.dp.
    Surface(
        modifier = modifier,
        shape = shape,
        color = backgroundColor,
    ) {
        Text(
            text = text,
            color = textColor,
            fontSize = style.fontSize,
            fontWeight = style.fontWeight,
        )
    }
}

/**
 * A simple reusable composable for app bar.
 *
 * @param modifier Modifier for the app bar row.
 * @param title Title of the app bar.
 * @param items Items shown after the title.
 */
@Composable
fun appBarWithItems(
    modifier: Modifier,
    title: String,
    items: List<SelectorContent>,
) {
    Column {
        // The fixed 56.dp height holds even if items are taller.
        Row(
            modifier
                .fillMaxWidth()
                .height(56.dp)
                .background(DojoTheme.colors.appBarBackground)
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight gives the title only the width left after the items, so long titles are
            // cut to one ellipsized line instead of pushing items out.
            Text(
                text = title,
                modifier =
                    Modifier
                        .weight(1f)
                        .testTag("appbar_title_text"),
                color = DojoTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.headlineMedium.toDojoTextStyle(),
            )
            Spacer(16.dp)
            // Items are drawn in list order, and an empty list leaves only the title.
            items.forEach { item -> ApplyThemeContent(item) }
        }
        Divider2()
    }
}

/**
 * A [Scaffold] with the given [topBar], a snackbar host and the dojo colors. When [onBack] is
 * set, the system back press calls it.
 */
@Composable
fun DojoScaffold(
    modifier: Modifier = Modifier,
    topBar: ScaffoldTopBar,
    message: ScaffoldMessage? = null,
    loading: Boolean = false,
    overlay: ScaffoldOverlay? = null,
    onBack: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Remembered so queued snackbars survive recomposition. The same state is handed to
    // DojoScaffoldContent, which shows the messages.
    val snackbarHostState = remember { SnackbarHostState() }
    // The handler is registered only while onBack is non-null. Otherwise back presses go to the
    // default handling, and switching onBack to or from null adds or removes the handler.
    if (onBack != null) {
        BackHandler { onBack() }
    }
    // System bar insets are applied here on the whole scaffold, so the top bar and content both
    // start below the status bar.
    Scaffold(
        modifier =
            modifier
                .semantics { isTraversalGroup = true }
                .windowInsetsPadding(WindowInsets.systemBars),
        topBar = { topBar.Content() },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = DojoTheme.colors.backgroundPrimary,
        contentColor = DojoTheme.colors.contentPrimary,
    ) { innerPadding ->
        DojoScaffoldContent(
            innerPadding = innerPadding,
            message = message,
            snackbarHostState = snackbarHostState,
            content = content,
            overlay = overlay,
            loading = loading,
        )
    }
}
