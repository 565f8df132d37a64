package com.ui.dojo.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2

/** The top bar of a screen: its back (navigation) and action buttons, without a title. */
fun TopActionsParams(navigationIcon: AppBarIcon? = null, actionIcon: AppBarIcon? = null): ComponentCallback =
    SecondaryNavTopBar(navigationIcon = navigationIcon, actionIcon = actionIcon)

/** The back button of a top bar ([AppBarButtons.backButton]). */
@Composable
fun backButton(onClick: () -> Unit): AppBarIcon = AppBarButtons.backButton(onClick)

/** The close button of a top bar ([AppBarButtons.closeButton]). */
fun closeButton(isSecondary: Boolean = false, onClick: () -> Unit): AppBarIcon =
    AppBarButtons.closeButton(isSecondary, onClick)

/**
 * A screen under [topBarParams] with the loading scrim while [isLoading] and [bottomButton] below
 * the content; [content] gets the bottom padding (in dp) the scaffold leaves under it.
 */
@Composable
fun ScreenScaffold(
    topBarParams: ComponentCallback,
    isLoading: Boolean = false,
    bottomButton: BottomButton? = null,
    content: @Composable (Float) -> Unit,
) {
    x6_2.a(topBar = topBarParams, isLoading = isLoading, bottomButton = bottomButton) { padding ->
        Box(modifier = Modifier.padding(top = padding.calculateTopPadding())) {
            content(padding.calculateBottomPadding().value)
        }
    }
}
