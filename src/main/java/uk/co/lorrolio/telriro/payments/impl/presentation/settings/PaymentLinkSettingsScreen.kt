/*
 * Builds the payment link settings screen in Compose, where two image slots (logo and favicon) can
 * be picked, previewed, removed and saved. SettingsScreen creates its view model through a Hilt
 * factory that receives cloudFile, collects the view model's state, and passes plain lambdas down
 * to the stateless SettingsScaffold. The scaffold stacks one ImagePreviewHandler per slot, then
 * DevicePreviewSection showing the logo inside a device frame, then a save button. Each handler
 * registers its own image picker and sends the result back up unchanged. Saving goes through a
 * confirmation dialog whose visibility is a remembered flag held in SettingsScreen.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.settings

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.launch
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.android.gms.internal.mlkit_common.m_2.c
import com.google.android.gms.internal.mlkit_common.m_2.f
import com.google.android.gms.internal.mlkit_common.m_2.j
import com.google.android.gms.internal.mlkit_common.m_2.k
import com.google.android.gms.internal.mlkit_common.m_2.p
import com.ui.dojo.components.AppBarIcon
import androidx.compose.material3.CircularProgressIndicator
import com.ui.dojo.components.DojoComponents.HorizontalSpacer
import com.ui.dojo.components.IconButton
import com.ui.dojo.components.ButtonComponents.PrimaryButton
import com.ui.dojo.components.ResourceIcon
import com.ui.dojo.components.Scaffold
import com.ui.dojo.components.SecondaryNavTopBar as SecondaryNavTopBarParams
import com.ui.dojo.components.SnackbarData
import com.ui.dojo.components.DojoSpacer as Spacer
import com.ui.dojo.theme.LocalDojoColors
import contracts.PickImageContract
import kotlin.collections.o_2.a
import kotlin.collections.o_2.b
import kotlin.collections.o_2.g
import app.navigation3.ImageState
import uistate.SettingsUiState
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.presentation.DialogButton
import uk.co.lorrolio.telriro.presentation.resolveMessageText
import uk.co.lorrolio.telriro.presentation.showWarningDialog

/**
 * Used as the height of the loading box, the preview overlay and the upload box, so the block
 * keeps a 100dp height when it switches between loading, upload and preview and the content below
 * does not shift.
 */
val ImagePreviewSize = 100.dp

/**
 * Shows a heading row with two toggle icons and, below it, the logo drawn over a laptop or mobile
 * frame; cloudFile is passed straight to the image request, null included.
 */
@Composable
fun DevicePreviewSection(cloudFile: String?) {
    // true while the laptop preview is selected, false for the mobile one
    val isSelected = remember { mutableStateOf(true) }
    Column (
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With weight 1f this first child takes all the width left after the two 44dp icons,
            // which pushes the icons to the end of the row.
            g(
                stringResource(id = R.string.payments_settings_preview_heading),
                Modifier.weight(1f, fill = true)
            )

            // device preview icons
            val checkedColor: Color = if (isSelected.value) k(LocalDojoColors.current) else Color.Unspecified

            // Laptop icon
            ResourceIcon(
                resId = R.drawable.ic_laptop,
                modifier = Modifier.size(44.dp),
                tintColorSelected = checkedColor,
                tintColor = f(LocalDojoColors.current).copy(alpha = 0.6f),
                onClick = { isSelected.value = true }
            )

            // Mobile icon
            ResourceIcon(
                resId = R.drawable.ic_mobile,
                modifier = Modifier.size(44.dp),
                tintColorSelected = if (!isSelected.value) k(LocalDojoColors.current) else Color.Unspecified,
                tintColor = f(LocalDojoColors.current).copy(alpha = 0.6f),
                onClick = { isSelected.value = false }
            )
        }

        // The frame image and the logo are siblings in this Box, so the logo is laid over the
        // frame and placed from its top-centre corner.
        Box(
            modifier = Modifier
                .background(p(LocalDojoColors.current))
                .padding(16.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Needed because onGloballyPositioned reports the frame height in pixels, while the
            // padding and the height limit are in dp.
            val density = LocalDensity.current
            // Position and size of the logo, measured from the device frame image
            val logoTopPadding = remember { mutableStateOf(0.dp) }
            // Both values start at 0.dp, so until the frame has been laid out once the logo is
            // limited to zero height; the positioning callback then writes real values, and the
            // state change recomposes the logo into place.
            val logoMaxHeight = remember { mutableStateOf(0.dp) }
            // The frame painter depends only on the toggle, so tapping an icon swaps the frame
            // and, through the callback below, the logo's offset.
            val devicePainter = if (isSelected.value) {
                painterResource(2131165601)
            } else {
                painterResource(2131165602)
            }
            Image(
                painter = devicePainter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .onGloballyPositioned { coordinates ->
                        with(density) {
                            // For example, a 400dp tall frame gives a 40dp top padding in laptop
                            // mode and 60dp in mobile mode, with a 40dp height limit in both
                            // modes.
                            val frameHeight = coordinates.size.height.toDp()
                            logoTopPadding.value = frameHeight * (if (isSelected.value) 0.1f else 0.15f)
                            logoMaxHeight.value = frameHeight * 0.1f
                        }
                    },
                contentScale = ContentScale.FillWidth
            )

            val context = LocalContext.current
            // The logo width is 10% of the box's inner width in laptop mode and 20% in mobile
            // mode; Fit scaling keeps the aspect ratio within that width and the height limit
            // measured from the frame.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(cloudFile)
                    .build(),
                contentDescription = stringResource(id = R.string.payments_settings_preview_accessibility_logo),
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = logoTopPadding.value)
                    .fillMaxWidth(if (isSelected.value) 0.1f else 0.2f)
                    .heightIn(0.dp, logoMaxHeight.value),
                contentScale = ContentScale.Fit
            )
        }
    }
}

/**
 * Declared on ColumnScope so that it can centre itself horizontally with align; clicks are handled
 * by the clickable on the outer 100dp box.
 */
@Composable
fun ColumnScope.UploadButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(ImagePreviewSize)
            .clickable { onClick() }
            .align(Alignment.CenterHorizontally)
            .border(1.dp, j(LocalDojoColors.current), RoundedCornerShape(8.dp))
            .background(p(LocalDojoColors.current))
    ) {
        IconButton(
            resId = R.drawable.ic_upload,
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.Center),
            tint = j(LocalDojoColors.current)
        )
    }
}

/**
 * Draws one image slot inside a bordered card: a spinner, the preview overlay or the upload box,
 * then a hint, the label and an optional error row.
 */
@Composable
fun ImagePreviewHandler(
    state: ImageState,
    labelKey: String,
    onPickImage: (Uri?) -> Unit,
    onRemoveImage: () -> Unit
) {
    // Called on every composition before any branch, so the launcher stays registered whichever
    // state is shown. The imported launch extension lets it be called with no input, which is why
    // launcher::launch fits the () -> Unit parameters below.
    val launcher = rememberLauncherForActivityResult(contract = PickImageContract()) { result ->
        onPickImage(result)
    }

    // The first two paddings sit outside the border as margins; the final 16dp is inner spacing
    // inside the border.
    Column (
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .padding(horizontal = 16.dp)
            .border(1.dp, j(LocalDojoColors.current), RoundedCornerShape(8.dp))
            .padding(16.dp)
    ) {

        // Loading takes priority: while it is true, neither the preview nor the upload box is
        // shown, whatever currentUrl holds.
        if (state.isLoading) {
            Box(
                modifier = Modifier
                    .height(ImagePreviewSize)
                    .fillMaxWidth()
            ) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        } else {
            val currentUrl = state.currentUrl
            // When this check passes, the overlay receives currentUrl; tapping the preview
            // relaunches the same picker, so replacing an image and uploading one share one path
            // back through onPickImage.
            if (com.google.android.gms.internal.mlkit_vision_barcode.c(currentUrl)) {
                ImagePreviewOverlay(
                    onRemoveImage = onRemoveImage,
                    onEditImage = launcher::launch,
                    cloudFile = currentUrl,
                )
            } else {
                UploadButton(onClick = launcher::launch)
            }
        }

        Spacer(height = 8.dp)

        b(
            stringResource(id = R.string.payments_settings_select_document_action),
            color = f(LocalDojoColors.current).copy(alpha = 0.6f)
        )

        Spacer(height = 8.dp)

        // In SettingsScaffold, labelKey receives a string already resolved by stringResource, and
        // it is passed on as it stands.
        a(labelKey)

        // The spacer sits inside let, so the extra 8dp gap appears only when an error message is
        // present.
        state.errorMessage?.let {
            Spacer(height = 8.dp)
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(
                    resId = R.drawable.ic_error,
                    modifier = Modifier.size(18.dp),
                    tint = c(LocalDojoColors.current)
                )
                HorizontalSpacer(size = 4.dp)
                // The error text goes through the same resolveMessageText that SettingsScaffold
                // uses for snackbar messages.
                a(resolveMessageText(it), color = c(LocalDojoColors.current))
            }
        }
    }
}

/**
 * Shows the current image centred with 32dp side padding; tapping the image calls onEditImage, and
 * the close icon in the top-end corner calls onRemoveImage.
 */
@Composable
fun ImagePreviewOverlay(
    onRemoveImage: () -> Unit,
    onEditImage: () -> Unit,
    cloudFile: String
) {
    Box(
        modifier = Modifier
            .height(ImagePreviewSize)
            .fillMaxWidth()
    ) {
        val context = LocalContext.current
        // The preview_image test tag lets UI tests find the image; the image is the only tap
        // target for replacing the picture.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(cloudFile)
                .build(),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 32.dp)
                .clickable { onEditImage() }
                .testTag("preview_image")
        )

        // delete button
        ResourceIcon(
            resId = R.drawable.ic_close_grey_24_px,
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.TopEnd),
            tintColor = f(LocalDojoColors.current).copy(alpha = 0.6f),
            tintColorSelected = Color.Unspecified,
            onClick = onRemoveImage
        )
    }
}

/**
 * By default the view model comes from hiltViewModel with an assisted factory that receives
 * cloudFile; callers can pass their own holder instead. The creation callback runs only when the
 * view model is first created for this owner, so a later change to cloudFile does not reach an
 * existing view model.
 */
@Composable
fun SettingsScreen(
    cloudFile: String,
    onBackPressed: () -> Unit,
    viewModelHolder: PaymentLinkSettingsViewModel =
        hiltViewModel<PaymentLinkSettingsViewModel, PaymentLinkSettingsViewModel.Factory>(
            creationCallback = { factory -> factory.create(cloudFile) }
        )
) {
    val context = LocalContext.current
    // collectAsState recomposes the screen on each new state, and that state flows down unchanged
    // to SettingsScaffold.
    val state by viewModelHolder.state.collectAsState()
    // Passed to showWarningDialog as the state object, not as its value, together with the
    // buttons.
    val showConfirmDialog = remember { mutableStateOf(value = false) }

    // save is never called straight from the button: onSaveClicked only sets this flag, and the
    // dialog's positive button calls viewModelHolder.save. The negative button is given no
    // onClick.
    if (showConfirmDialog.value) {
        showWarningDialog(
            messageKey = stringResource(R.string.payments_settings_confirm_are_you_sure_body),
            positiveButton = DialogButton(
                text = stringResource(R.string.payments_settings_confirm_save_action),
                onClick = viewModelHolder::save
            ),
            showDialog = showConfirmDialog,
            negativeButton = DialogButton(
                text = stringResource(R.string.payments_settings_confirm_cancel_action)
            )
        )
    }

    // The composition's context is captured here and sent to the view model along with each picked
    // Uri, null included.
    val logoLauncher = { uri: Uri? ->
        viewModelHolder.onLogoPicked(uri, context)
    }

    val favIconLauncher = { uri: Uri? ->
        viewModelHolder.onIconPicked(uri, context)
    }

    SettingsScaffold(
        state = state,
        onBackPressed = onBackPressed,
        onPickLogo = logoLauncher,
        onPickIcon = favIconLauncher,
        onRemoveLogo = {
            viewModelHolder.removeLogo()
        },
        onRemoveIcon = {
            viewModelHolder.removeIcon()
        },
        onSaveClicked = {
            showConfirmDialog.value = true
        }
    )
}

/**
 * Takes only state and callbacks, with no view model, so it can be composed with any
 * SettingsUiState.
 */
@Composable
fun SettingsScaffold(
    state: SettingsUiState,
    onBackPressed: () -> Unit,
    onPickLogo: (Uri?) -> Unit,
    onPickIcon: (Uri?) -> Unit,
    onRemoveLogo: () -> Unit,
    onRemoveIcon: () -> Unit,
    onSaveClicked: () -> Unit
) {
    // This screen-wide isLoading is separate from each image slot's own isLoading, which only
    // swaps that slot for a spinner.
    Scaffold(
        topBarParams = SecondaryNavTopBarParams(
            title = stringResource(R.string.payments_settings_page_title),
            navigationIcon = AppBarIcon(
                resId = R.drawable.ic_arrow_back_24px,
                isSecondary = false,
                onClick = onBackPressed,
                testTag = "appbar_back_button",
                contentDescription = ""
            )
        ),
        isLoading = state.isLoading,
        // The message is shown only once: it is cleared as soon as it is read
        snackbar = state.message
            ?.let { event ->
                val content = event.value
                // The message holder is a mutable event; setting its value to null means a later
                // recomposition with the same state passes a null snackbar.
                event.value = null
                content
            }
            ?.let { SnackbarData(message = resolveMessageText(it)) },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                // The logo and favicon slots use the same composable with different state slices
                // and callbacks, so each slot registers its own picker and cannot receive the
                // other slot's result.
                ImagePreviewHandler(
                    state = state.logo,
                    labelKey = stringResource(id = R.string.payments_settings_logo_label),
                    onPickImage = onPickLogo,
                    onRemoveImage = onRemoveLogo
                )

                ImagePreviewHandler(
                    state = state.favicon,
                    labelKey = stringResource(id = R.string.payments_settings_favicon_label),
                    onPickImage = onPickIcon,
                    onRemoveImage = onRemoveIcon
                )

                // The device preview is driven only by the logo's currentUrl, never by the
                // favicon, and a null URL is passed through as it is.
                DevicePreviewSection(cloudFile = state.logo.currentUrl)

                // Save
                PrimaryButton(
                    text = stringResource(id = R.string.payments_settings_save_action),
                    onClick = onSaveClicked,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 24.dp)
                )
            }

        }
    )
}
