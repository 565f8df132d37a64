package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions

import androidx.compose.runtime.Composable
import app.tracking.ScreenTrackingAction

/**
 * The packing instructions screen as the replacement flow calls it: the contact's email address
 * is the screen's subtitle, dismissing an error goes back as the back arrow does.
 */
@Composable
fun PackagingInstructionsScreen(
    title: String,
    primaryButtonText: String,
    emailAddress: String?,
    onDismissErrorDialog: () -> Unit,
    onPrimaryButtonClick: () -> Unit,
    trackingList: ScreenTrackingAction?,
) = PackagingInstructionsScreen(
    toolbarTitle = title,
    buttonText = primaryButtonText,
    subtitle = emailAddress,
    onNextClick = onPrimaryButtonClick,
    onBackClick = onDismissErrorDialog,
    screenTracking = trackingList,
)

/**
 * The packing instructions screen as the return flow calls it: loading and error from the return
 * state, the contact's email address as the subtitle, dismissing an error goes back.
 */
@Composable
fun PackagingInstructionsScreen(
    isLoading: Boolean,
    error: Throwable?,
    title: String,
    buttonTitle: String,
    emailAddress: String?,
    onNext: () -> Unit,
    onDismissError: () -> Unit,
    tracking: ScreenTrackingAction?,
) = PackagingInstructionsScreen(
    isLoading = isLoading,
    error = error,
    toolbarTitle = title,
    buttonText = buttonTitle,
    subtitle = emailAddress,
    onNextClick = onNext,
    onBackClick = onDismissError,
    screenTracking = tracking,
)
