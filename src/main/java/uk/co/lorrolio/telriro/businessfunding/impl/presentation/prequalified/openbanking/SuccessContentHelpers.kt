/*
 * Builds the open-banking success screen inside a ConstraintLayoutScope: an image, a title, an
 * account details block and a continue button, each centred horizontally. SuccessContentHelpers
 * resets the scope, creates four references and gives each one to a private extension that draws
 * and constrains its element. When helpersHashCode differs from its value before the reset,
 * onHelpersChanged is scheduled.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.C0_2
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
import com.google.android.gms.internal.mlkit_vision_barcode.i0
import com.ui.dojo.components.ButtonComponents
import typography.TextStyles
import uk.co.lorrolio.telriro.R

@Composable
internal fun SuccessContentHelpers(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    accountName: String,
    accountNumber: String,
    onContinueClick: () -> Unit,
) {
    // This is written on every pass with the constant Unit, before the scope is read or reset.
    contentTracker.value = Unit
    // Captured before reset() so that the comparison below weighs the last pass against this one.
    val previousHelpers = scope.helpersHashCode
    scope.reset()
    with(scope) {
        val (image, title, details, continueButton) = createRefs()
        Top2(image = image)
        Title(title = title, image = image)
        Details(
            details = details,
            title = title,
            accountName = accountName,
            accountNumber = accountNumber,
        )
        ButtonContinue(
            continueButton = continueButton,
            onContinueClick = onContinueClick
        )
    }
    // Helpers changed during this pass, so the layout must be measured again.
    val helpersChanged = scope.helpersHashCode != previousHelpers
    if (helpersChanged) {
        // SideEffect defers the callback until this composition is applied, and nothing is
        // scheduled when the hashes are equal.
        SideEffect(onHelpersChanged)
    }
}

/**
 * The image is the top anchor, linked to the parent's top, and the title and details chain beneath
 * it.
 */
@Composable
private fun ConstraintLayoutScope.Top2(image: ConstrainedLayoutReference) {
    Image(
        painter = e5_2.a(2131165578, currentComposer, 0),
        contentDescription = "Success",
        modifier = C0_2.m(Modifier, 80.dp).constrainAs(image) {
            top.linkTo(parent.top)
            centerHorizontallyTo(parent)
        },
        alignment = Alignment.Center,
    )
}

/**
 * Unlike the details, the title sets no textAlign. Its box is centred, but wrapped lines follow
 * the style's alignment.
 */
@Composable
private fun ConstraintLayoutScope.Title(
    title: ConstrainedLayoutReference,
    image: ConstrainedLayoutReference,
) {
    val text = g5_2.h(currentComposer, R.string.funding_open_banking_success_title)
    val style = TextStyles.derive(O3_2.current.f)
    Text(
        text = text,
        modifier = Modifier.constrainAs(title) {
            top.linkTo(image.bottom)
            centerHorizontallyTo(parent)
        },
        style = style,
    )
}

/**
 * Example: accountName "Main account" and accountNumber "12345678" give two centred lines, the
 * name above the number. Two empty strings still give a blank two-line block.
 */
@Composable
private fun ConstraintLayoutScope.Details(
    details: ConstrainedLayoutReference,
    title: ConstrainedLayoutReference,
    accountName: String,
    accountNumber: String,
) {
    val text = String.format(i0.b(), "%s\n%s", accountName, accountNumber)
    val style = O3_2.current.h_2
    Text(
        text = text,
        modifier = Modifier.constrainAs(details) {
            top.linkTo(title.bottom)
            centerHorizontallyTo(parent)
        },
        textAlign = TextAlign.Center,
        style = style,
    )
}

/**
 * The continue button is the only element tied to the parent's bottom. Nothing links to it, so the
 * space above it is free.
 */
@Composable
private fun ConstraintLayoutScope.ButtonContinue(
    continueButton: ConstrainedLayoutReference,
    onContinueClick: () -> Unit,
) {
    val text = g5_2.h(currentComposer, R.string.funding_open_banking_success_continue)
    ButtonComponents.PrimaryButton(
        text,
        Modifier.constrainAs(continueButton) {
            bottom.linkTo(parent.bottom)
            centerHorizontallyTo(parent)
        },
        onClick = onContinueClick,
    )
}
