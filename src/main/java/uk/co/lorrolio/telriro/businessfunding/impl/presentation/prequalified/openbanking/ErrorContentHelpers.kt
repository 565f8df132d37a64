/*
 * Builds the open-banking error screen inside a ConstraintLayoutScope: an image, a title, a
 * description and two buttons, all centred horizontally. ErrorContentHelpers resets the scope,
 * creates five references and gives each one to a private extension that draws its element and
 * constrains it against the others. The upload and try-again callbacks go straight to the buttons.
 * When the scope's helpersHashCode differs from its value before the reset, onHelpersChanged is
 * scheduled.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.google.android.gms.internal.mlkit_vision_barcode.e5_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.ui.dojo.components.ButtonComponents
import com.ui.dojo.components.DojoComponents
import typography.TextStyles
import uk.co.lorrolio.telriro.R

@Composable
internal fun ErrorContentHelpers(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    onManuallyUploadClick: () -> Unit,
    onTryAgainClick: () -> Unit,
) {
    // This is written on every composition of this content, before the scope is touched, and the
    // value is always Unit.
    contentTracker.value = Unit
    // Captured before reset() so that the comparison below weighs the last pass against this one.
    val previousHelpers = scope.helpersHashCode
    scope.reset()
    with(scope) {
        // All refs exist before any element is constrained, so ButtonUpload can link to retry even
        // though ButtonTryAgain constrains retry afterwards.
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
    // Helpers changed during this pass, so the layout must be measured again.
    val helpersChanged = scope.helpersHashCode != previousHelpers
    if (helpersChanged) {
        // SideEffect runs the callback only after this composition is applied, so a discarded pass
        // never triggers it.
        SideEffect(onHelpersChanged)
    }
}

/**
 * The image is the top anchor, linked to the parent's top. The title and description hang below
 * it, so moving it shifts both.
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
 * The description sits under the title and keeps the ambient content colour's channels, replacing
 * only its alpha with DojoComponents' medium value.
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
 * The bottom of the upload button is tied to the top of try-again, the only element tied to the
 * parent's bottom, so the pair stays fixed at the bottom edge. Nothing links them to the
 * description, so any spare height opens between them.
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
