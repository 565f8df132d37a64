/*
 * Builds the screen where the user adds documents for manual upload, either with the camera or the
 * system file picker, lists them and continues. The screen draws from the view model's observed
 * state. It reacts to the one-shot flags in that state (onShowCamera,
 * onShowDocumentPickerActivity, onShowError) by starting a capture, opening the picker or showing
 * an error. Every picked or captured uri goes back through viewModel.onDocumentPicked, and
 * removals go through onItemRemove. The camera path in LaunchImageCapture first asks for camera
 * permission, then takes a picture into a temp file shared through FileProvider.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload

import android.Manifest
import android.net.Uri

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.Divider2
import com.ui.dojo.components.DojoDimens
import com.ui.dojo.components.DojoFormScaffold
import com.ui.dojo.components.DynamicModalBottomSheet
import com.ui.dojo.components.DojoComponents.ListItem
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.VerticalSpacer
import com.ui.dojo.components.highContentAlpha
import com.ui.dojo.theme.LocalDojoColors

import openbanking.entity.ManualUploadDocumentEntity
import typography.emphasized
import typography.heading
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.presentation.DialogButton
import uk.co.lorrolio.telriro.presentation.ResultDialog
import uploaderrors.ManualUploadSubmitError
import app.base.NamedEntity

import java.io.File

import uk.co.lorrolio.telriro.R

/**
 * Binds the view model's state to the UI and forwards navigation events to the caller. The bottom
 * sheet's visibility is the only UI state it keeps that the view model does not own.
 */
@Composable
internal fun BusinessFundingManualUploadScreen(
    topBarConfig: CommonBase,
    viewModel: BusinessFundingManualUploadViewModel = hiltViewModel(),
    onNavigationEvent: (BusinessFundingManualNavigation) -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // OpenDocument gives a null uri when the user backs out of the picker, so only a real choice
    // reaches the view model.
    val pickDocumentLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.OpenDocument()
    ) { uri ->
        if (uri != null) {
            // Picked files and camera captures both go through onDocumentPicked, so the view model
            // has one entry point for new documents.
            viewModel.onDocumentPicked(uri)
        }
    }
    // Held with remember rather than rememberSaveable, so an open sheet is closed again after the
    // activity is recreated.
    var isSheetVisible by remember { mutableStateOf(false) }
    // Camera requests taken so far: the last one's capture stays composed (see below).
    var cameraRequests by rememberSaveable { mutableStateOf(0) }
    val scrollState = rememberScrollState()
    // observeAsState starts at null until the LiveData has a value, and the screen draws nothing
    // until then.
    val state = viewModel.state.observeAsState().value ?: return

    // A file the checks rejected, or a failed upload: its message in the upload error dialog until it is closed.
    (state.fileValidationError?.content as NamedEntity?)?.let { error ->
        showUploadErrorDialog(ManualUploadSubmitError(error.name)) { viewModel.resetFileValidationError() }
    }

    // The Unit key starts this once when the screen enters composition, not again on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.navigation.observeEvent(lifecycleOwner) { data ->
            onNavigationEvent(data)
        }
    }
    // Once as the screen shows: its screen view is tracked and the statements already uploaded are listed.
    LaunchedEffect(Unit) { viewModel.collectScreenEffects(lifecycleOwner, onNavigationEvent) }

    // Only a true result counts as a new request. For example, a second camera tap takes
    // cameraRequests from 1 to 2.
    if (state.onShowCamera?.getAndReset() == true) {
        cameraRequests++
    }
    // The last request's capture stays composed, through recompositions and a recreated activity,
    // so its launchers are still registered when the permission and camera results come back.
    if (cameraRequests > 0) key(cameraRequests) {
        LaunchImageCapture {
            viewModel.onDocumentPicked(it)
        }
    }

    // The launch is deferred into LaunchedEffect because a launcher may not be launched during
    // composition. The picker offers only these MIME types: PDF, Word (old and new formats), RTF,
    // PNG and JPEG.
    if (state.onShowDocumentPickerActivity?.getAndReset() == true) {
        LaunchedEffect(Unit) {
            pickDocumentLauncher.launch(
                arrayOf(
                    "application/pdf",
                    "application/msword",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                    "application/rtf",
                    "image/png",
                    "image/jpg",
                    "image/jpeg"
                )
            )
        }
    }

    // Continue stays disabled while uploadDocument is empty, so at least one document is needed to
    // go on.
    DojoFormScaffold(
        topBar = SecondaryNavTopBar(
            title = stringResource(R.string.funding_upload_page_title),
            navigationIcon = AppBarIcon(
                R.drawable.ic_back,
                false,
                { viewModel.onBackClick() },
                "appbar_back_button",
                "",
            ),
        ),
        onPrimaryButtonClick = viewModel::onAllJobsDone,
        error = (state.onShowError?.getAndReset() as Throwable?),
        bottomButton = BottomButton(
            text = stringResource(id = R.string.funding_upload_continue),
            enabled = state.uploadDocument.isNotEmpty(),
            onClick = OnManualUploadContinue(viewModel),
            scrollState = scrollState,
        ),
        content = {
            UploadScreenContent(
                items = state.uploadDocument,
                scrollState = scrollState,
                onItemRemove = viewModel::onItemRemove,
                onAddClick = { isSheetVisible = true },
            )
        },
        isLoading = state.isLoading,
        config = topBarConfig,
    )
    // Each option hides the sheet before calling the view model, so the sheet is gone when the
    // camera or picker opens.
    if (isSheetVisible) {
        DynamicModalBottomSheet(
            onDismissRequest = { isSheetVisible = false },
            content = {
                UploadPickerOptions(
                    onCameraClick = {
                        isSheetVisible = false
                        viewModel.onShowCameraClick()
                    },
                    onDocumentClick = {
                        isSheetVisible = false
                        viewModel.onShowDocumentPickerActivityClick()
                    },
                )
            },
        )
    }
}

/**
 * The scrollable body: title, description, upload prompt, file list and size-limit note. Its
 * scrollState is the same one handed to the bottom button.
 */
@Composable
internal fun UploadScreenContent(
    items: List<ManualUploadDocumentEntity>,
    scrollState: ScrollState,
    onItemRemove: (ManualUploadDocumentEntity) -> Unit,
    onAddClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .verticalScroll(state = scrollState)
            .padding(horizontal = 16.dp)
            .padding(bottom = DojoDimens.contentBottomPadding),
        verticalArrangement = Arrangement.Top,
    ) {
        // The heading has a fixed 28sp line height and a high-emphasis alpha of the current
        // content colour.
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(id = R.string.funding_upload_title),
            style = MaterialTheme.typography.headlineSmall.heading(),
            lineHeight = 28.sp,
            color = LocalContentColor.current.copy(alpha = highContentAlpha()),
        )
        Text(
            modifier = Modifier.padding(vertical = 16.dp),
            text = stringResource(id = R.string.funding_upload_description),
            style = MaterialTheme.typography.bodyLarge,
        )

        UploadPromptRow(
            onClick = { onAddClick() }
        )

        UploadedFilesCard(
            items = items,
            onItemRemove = { onItemRemove(it) }
        )

        // The size-limit note is drawn at 60% of the content colour's alpha, below the card.
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = stringResource(id = R.string.funding_upload_size_limit),
            style = MaterialTheme.typography.titleSmall,
            color = LocalContentColor.current.copy(alpha = 0.6f),
        )
    }
}

/**
 * The sheet's two choices, each 56dp tall, with 16dp of space below them.
 */
@Composable
internal fun UploadPickerOptions(
    onCameraClick: () -> Unit,
    onDocumentClick: () -> Unit,
) {
    ListItem(
        title = stringResource(id = R.string.funding_upload_picker_camera),
        modifier = Modifier.height(height = 56.dp),
        leadingIcon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_camera),
                contentDescription = null,
            )
        },
        onClick = { onCameraClick() },
    )
    ListItem(
        title = stringResource(id = R.string.funding_upload_picker_document),
        modifier = Modifier.height(height = 56.dp),
        leadingIcon = {
            Icon(
                painter = painterResource(id = R.drawable.ic_document),
                contentDescription = null,
            )
        },
        onClick = { onDocumentClick() },
    )
    VerticalSpacer(height = 16.dp)
}

@Composable
internal fun UploadPromptRow(
    onClick: () -> Unit,
) {
    // Padding comes before clickable in the chain, so the 16dp vertical padding lies outside the
    // touch area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier.padding(horizontal = 12.dp),
            painter = painterResource(id = R.drawable.ic_upload),
            contentDescription = "stepper icon",
            tint = LocalDojoColors.current.primaryButtonPrimary,
        )
        Text(
            modifier = Modifier.padding(end = 8.dp),
            text = stringResource(id = R.string.funding_upload_upload),
            style = MaterialTheme.typography.labelLarge,
            color = LocalDojoColors.current.primaryButtonPrimary
        )
    }
}

/**
 * The bordered card lists the uploaded files. Its title and divider show even when items is empty.
 */
@Composable
internal fun UploadedFilesCard(
    items: List<ManualUploadDocumentEntity>,
    onItemRemove: (ManualUploadDocumentEntity) -> Unit,
) {
    Card(
        shape = RoundedCornerShape(8),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(
            width = 1.dp,
            color = LocalContentColor.current.copy(alpha = 0.11f),
        ),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            UploadListTitle()
            // Each row's remove callback captures its own entity, so the view model is told
            // exactly which document to drop.
            items.forEach {
                UploadTableRow(
                    viewModel = it,
                    onRemove = { onItemRemove.invoke(it) }
                )
            }
        }
    }
}

@Composable
internal fun UploadListTitle() {
    Column {
        Text(
            modifier = Modifier
                .padding(start = 16.dp)
                .padding(vertical = 12.dp),
            text = stringResource(id = R.string.funding_upload_list_title),
            style = MaterialTheme.typography.titleSmall.emphasized()
        )
        Divider2()
    }
}

@Composable
internal fun UploadTableRow(
    viewModel: ManualUploadDocumentEntity,
    onRemove: () -> Unit,
) {
    // The row lays out the file name, with its type and size underneath, both starting 16dp from
    // the left. The remove button is pinned 16dp from the right edge.
    ConstraintLayout(
        modifier = Modifier
            .background(color = LocalDojoColors.current.outlineVariant, shape = RectangleShape)
            .fillMaxWidth()
            .padding(vertical = 12.dp),
    ) {
        val (title, details, remove) = createRefs()

        Text(
            modifier = Modifier
                .constrainAs(title) {
                    start.linkTo(parent.start, margin = 16.dp)
                    top.linkTo(parent.top)
                    // The name takes 90% of the row's width and is cut to one line with an
                    // ellipsis, so a long name does not push the row taller.
                    width = Dimension.percent(0.9f)
                }
                .padding(end = 8.dp),
            text = viewModel.fileName,
            style = MaterialTheme.typography.titleMedium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        TextButton(
            modifier = Modifier
                .constrainAs(remove) {
                    end.linkTo(parent.end, margin = 16.dp)
                    // fillToConstraints between the title's top and bottom makes the button
                    // exactly as tall as the name line. Its zero content padding lets it fit that
                    // height.
                    height = Dimension.fillToConstraints
                    top.linkTo(title.top)
                    bottom.linkTo(title.bottom)
                    width = Dimension.preferredWrapContent
                },
            contentPadding = PaddingValues(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 0.dp,
            ),
            onClick = onRemove
        ) {
            Text(
                text = stringResource(id = R.string.funding_upload_remove),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.error,
            )
        }
        Text(
            modifier = Modifier
                .constrainAs(details) {
                    start.linkTo(parent.start, margin = 16.dp)
                    top.linkTo(title.bottom)
                    width = Dimension.percent(0.9f)
                }
                .padding(end = 8.dp),
            text = "${viewModel.fileType} | ${viewModel.fileSize}",
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * Runs one camera capture as soon as it is composed. It creates a temp file, asks for camera
 * permission, then launches TakePicture into that file's content uri. It reports the uri only on
 * success and deletes the file when permission is denied or the capture fails.
 */
@Composable
internal fun LaunchImageCapture(onImageCaptured: (Uri) -> Unit) {
    val context = LocalContext.current
    // java.io.File is Serializable, so the saver keeps the same path across a recreated activity.
    // The camera result then refers to the file that was handed to it. createTempFile adds a
    // generated middle part between "IMG_" and ".jpg".
    val photoFile = rememberSaveable {
        File.createTempFile(
            "IMG_",
            ".jpg",
            context.filesDir
        )
    }

    // The authority must match a FileProvider declared for this package, and filesDir must be
    // among its shared paths. Otherwise getUriForFile throws an IllegalArgumentException.
    val cameraUri = FileProvider.getUriForFile(
        context,
        "${context.packageName}.provider",
        photoFile
    )

    // TakePicture writes the photo into photoFile through cameraUri and reports only a Boolean.
    val pickImageLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture()
    ) { captureSuccess ->
        if (captureSuccess == true) {
            // The uri is handed on only when the camera reports success. A cancelled capture
            // deletes the temp file.
            onImageCaptured.invoke(cameraUri)
        } else {
            photoFile.delete()
        }
    }

    // Camera permission is requested before the capture. If it is denied, the temp file is deleted
    // and no capture is started.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { grantResult ->
        if (grantResult == true) {
            // The camera opens only after the grant, with the same uri it will write to.
            pickImageLauncher.launch(cameraUri)
        } else {
            photoFile.delete()
        }
    }

    // A launcher may not be launched during composition. SideEffect defers the request until after
    // a successful composition of this function.
    // It asks once: a later composition of the same capture (one restored with a recreated
    // activity) asks for nothing again.
    var isLaunched by rememberSaveable { mutableStateOf(false) }
    SideEffect {
        if (isLaunched) return@SideEffect
        isLaunched = true
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }
}

/**
 * Shows the error's name in a result dialog. The close button and a dismiss from outside both call
 * onDismiss, which clears the error on the screen.
 */
@Composable
internal fun showUploadErrorDialog(
    error: ManualUploadSubmitError,
    onDismiss: () -> Unit,
) {
    ResultDialog(
        resultTitle = stringResource(id = R.string.funding_upload_error_dialog_title),
        resultMessage = error.name,
        button = DialogButton(
            text = stringResource(id = R.string.funding_upload_error_dialog_close),
            callback = onDismiss,
        ),
        onDismiss = { onDismiss() },
    )
}
