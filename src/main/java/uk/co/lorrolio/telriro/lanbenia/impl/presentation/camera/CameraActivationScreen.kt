/*
 * Builds the camera activation screen from the view model's token and error flows. A published
 * token triggers a long-press haptic and one navigation to ActionToLanbeNiaFragment. The error
 * flag triggers a haptic and is passed down as visible. CameraActivationPermissionDialog puts a
 * top bar with a close action above the camera preview content. It hands the preview content the
 * scanned-text callback and a shared flag, and that flag shows a permission dialog offering app
 * settings or close. CameraTargetOverlay draws the centred scan target, tinted by the error flag,
 * with an error box at the bottom.
 */
package uk.co.lorrolio.telriro.lanbenia.impl.presentation.camera

import kotlin.collections.listOf
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.C0_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.TopBar
import com.ui.dojo.components.TopBarAction
import com.ui.dojo.theme.LocalThemeColors
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.PresentationCallback
import uk.co.lorrolio.telriro.core.extensions.navigateToDestination
import uk.co.lorrolio.telriro.presentation.ConfirmationDialog
import uk.co.lorrolio.telriro.presentation.DialogButton

@Composable
fun CameraActivationScreen(
    nav: () -> NavController,
    viewModel: CameraActivationViewModel = hiltViewModel()
) {
    val token = viewModel.token.collectAsStateWithLifecycle()
    val haptic = LocalHapticFeedback.current
    // The token is consumed on read so that navigation happens only once.
    val tokenEvent = token.value
    val tokenValue = tokenEvent.content
    tokenEvent.content = null

    tokenValue?.let {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        nav().navigateToDestination(ActionToLanbeNiaFragment(it))
    }

    val error by viewModel.error.collectAsStateWithLifecycle()

    if (error) {
        // The Unit key makes the effect run once while error stays true. If error turns false and
        // then true again, the block re-enters composition and the haptic fires again.
        LaunchedEffect(Unit) {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        }
    }

    // Remembering by nav keeps one lambda across recompositions. The NavController is fetched only
    // when close is clicked.
    val onClose: () -> Unit = remember(nav) { { nav().popBackStack() } }

    CameraActivationPermissionDialog(
        visible = error,
        onClick = onClose,
        onDismiss = remember(viewModel) {
            // Kind 1 makes this the handler for scanned text, so whatever the preview content
            // passes here is parsed as a deeplink. Remembering it by view model keeps one
            // instance.
            CameraActivationCallback(
                kind = 1,
                viewModel = viewModel
            )
        }
    )
}

@Composable
fun CameraActivationPermissionDialog(
    visible: Boolean,
    onClick: () -> Unit,
    onDismiss: (String) -> Unit
) {
    // This state is shared with the preview content and with ConfirmationDialog as its visible
    // flag, so either of them can change it.
    val showPermissionDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // The single navigation action calls onClick, which on this screen pops the back stack.
    val navigationIcons = listOf(TopBarAction(2131165439, 20, onClick, "", null))
    x6_2.a(
        null, TopBar(1, null, navigationIcons), false, null, null, null, null, null, null,
        androidx.compose.runtime.internal.b_2.c(
            8417013,
            CameraPreviewContent(onDismiss, visible, showPermissionDialog, 0),
            currentComposer
        ),
        currentComposer, 805306368, 509
    )
    if (showPermissionDialog.value) {
        val title = g5_2.h(currentComposer, R.string.card_machine_camera_activation_permission_title)
        val description = g5_2.h(currentComposer, R.string.card_machine_camera_activation_permission_description)
        val settingsAction = g5_2.h(currentComposer, R.string.card_machine_camera_activation_permission_settings_action)
        // Keyed on context, so the settings action is rebuilt only when the context changes.
        val openSettings = remember(context) { OpenAppSettingsAction(context) }
        val settingsButton = DialogButton(settingsAction, openSettings, 4)
        val closeAction = g5_2.h(currentComposer, R.string.card_machine_camera_activation_permission_close_action)
        // The dismiss button reuses onClick, so closing the permission dialog also leaves the
        // screen.
        ConfirmationDialog(
            description = description,
            confirmButton = settingsButton,
            visible = showPermissionDialog,
            title = title,
            dismissButton = DialogButton(closeAction, onClick, 4)
        )
    }
}

@Composable
fun BoxScope.CameraTargetOverlay(error: Boolean = false) {
    androidx.compose.foundation.layout.n_2.a(
        androidx.compose.ui.draw.f_2.f(C0_2.c, remember { PresentationCallback(7) }),
        currentComposer,
        0
    )
    // The target image is centred in the box and inset by 32dp on each side.
    val targetModifier = C0_2.c(Modifier.align(Alignment.Center), 1.0f).padding(horizontal = 32.dp)
    val painter = e5_2.a(R.drawable.ic_camera_target, currentComposer, 0)
    // The target is tinted with a different theme colour while a read error is shown.
    val tint = if (error) {
        m_2.c(LocalThemeColors.current, currentComposer)
    } else {
        m_2.b(LocalThemeColors.current, currentComposer)
    }
    Image(
        painter = painter,
        contentDescription = null,
        modifier = targetModifier,
        contentScale = androidx.compose.ui.layout.i_2.c,
        colorFilter = ColorFilter.tint(tint)
    )
    if (error) {
        // The box's border uses the same theme call as the error tint, and its background uses the
        // same call as the normal tint.
        Surface(
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 16.dp),
            shape = RoundedCornerShape(8.dp),
            color = m_2.b(LocalThemeColors.current, currentComposer),
            border = BorderStroke(1.dp, m_2.c(LocalThemeColors.current, currentComposer))
        ) {
            CameraActivationErrorContent()
        }
    }
}
