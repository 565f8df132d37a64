/*
 * Composes the open-banking error screen in a ConstraintLayoutScope and, after each applied
 * composition, publishes a snapshot of its constraints. ErrorContentLayout marks the composition
 * source, resets the scope and lets private extensions draw and constrain the image, title,
 * description and two buttons. SideEffect runs an ErrorContentStartAction that is remembered per
 * scope and channel. The first snapshot fills the shared start and end states, and later ones go
 * through the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.C0_2
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTypography as O3_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.ui.dojo.components.ButtonComponents
import com.ui.dojo.components.DojoComponents
import kotlinx.coroutines.channels.Channel
import typography.TextStyles
import uk.co.lorrolio.telriro.R

@Composable
internal fun ErrorContentLayout(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<Any>,
    start: MutableState<Any?>,
    end: MutableState<Any?>,
    onManuallyUploadClick: () -> Unit,
    onTryAgainClick: () -> Unit,
) {
    // This is written on every pass, ahead of the source check and the reset, and the value is
    // always Unit.
    contentTracker.value = Unit
    // Only Unknown is replaced with Content, and any other source already stored is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // This must come before createRefs, so the references and constraints reflect this pass alone.
    scope.reset()
    with(scope) {
        val (image, title, description, upload, retry) = createRefs()
        Top2(image = image)
        Title(title = title, image = image)
        Description(description = description, title = title)
        ButtonUpload(
            upload = upload,
            retry = retry,
            onManuallyUploadClick = onManuallyUploadClick
        )
        ButtonTryAgain(
            retry = retry,
            onTryAgainClick = onTryAgainClick
        )
    }
    // The keys are only scope and channel, so the start and end states captured on the first pass
    // with these keys stay in use until a key changes.
    val startAction = remember(scope, channel) {
        ErrorContentStartAction(
            scope = scope,
            start = start,
            end = end,
            channel = channel,
        )
    }
    // This runs after each successful composition, so every recomposition yields a new snapshot.
    // An abandoned composition sends nothing.
    SideEffect(startAction)
}

/**
 * The image links to the parent's top, and the title and description chain beneath it.
 */
@Composable
private fun ConstraintLayoutScope.Top2(image: ConstrainedLayoutReference) {
    Image(
        painter = e5_2.a(2131165473, currentComposer, 0),
        contentDescription = "Success",
        modifier = C0_2.m(Modifier, 80.dp).constrainAs(image) {
            top.linkTo(parent.top)
            centerHorizontallyTo(parent)
        },
        alignment = Alignment.Center,
    )
}

@Composable
private fun ConstraintLayoutScope.Title(
    title: ConstrainedLayoutReference,
    image: ConstrainedLayoutReference,
) {
    val text = g5_2.h(currentComposer, R.string.funding_open_banking_error_title)
    val style = TextStyles.derive(O3_2.current.f)
    Text(
        text = text,
        modifier = Modifier.constrainAs(title) {
            top.linkTo(image.bottom)
            centerHorizontallyTo(parent)
        },
        textAlign = TextAlign.Center,
        style = style,
    )
}

/**
 * This keeps the ambient content colour and lowers only its alpha to DojoComponents' medium value.
 */
@Composable
private fun ConstraintLayoutScope.Description(
    description: ConstrainedLayoutReference,
    title: ConstrainedLayoutReference,
) {
    val text = g5_2.h(currentComposer, R.string.funding_open_banking_error_description)
    val style = O3_2.current.j
    val color = LocalContentColor.current.copy(alpha = DojoComponents.getMediumAlpha())
    Text(
        text = text,
        modifier = Modifier.constrainAs(description) {
            top.linkTo(title.bottom)
            centerHorizontallyTo(parent)
        },
        color = color,
        textAlign = TextAlign.Center,
        style = style,
    )
}

/**
 * The bottom of the upload button links to the top of retry, so it sits directly above try-again
 * whatever the screen height.
 */
@Composable
private fun ConstraintLayoutScope.ButtonUpload(
    upload: ConstrainedLayoutReference,
    retry: ConstrainedLayoutReference,
    onManuallyUploadClick: () -> Unit,
) {
    val text = g5_2.h(currentComposer, R.string.funding_open_banking_error_upload)
    ButtonComponents.SecondaryButton(
        text,
        Modifier.constrainAs(upload) {
            bottom.linkTo(retry.top)
            centerHorizontallyTo(parent)
        },
        onClick = onManuallyUploadClick,
    )
}

/**
 * Try-again is the only element tied to the parent's bottom, so the two buttons form a group at
 * the bottom edge.
 */
@Composable
private fun ConstraintLayoutScope.ButtonTryAgain(
    retry: ConstrainedLayoutReference,
    onTryAgainClick: () -> Unit,
) {
    val text = g5_2.h(currentComposer, R.string.funding_open_banking_error_retry)
    ButtonComponents.PrimaryButton(
        text,
        Modifier.constrainAs(retry) {
            bottom.linkTo(parent.bottom)
            centerHorizontallyTo(parent)
        },
        onClick = onTryAgainClick,
    )
}
