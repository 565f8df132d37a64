/*
 * Composes the open-banking success screen in a ConstraintLayoutScope and, after each applied
 * composition, publishes a snapshot of its constraints. SuccessContentLayout marks the composition
 * source, resets the scope and lets private extensions draw and constrain the image, title,
 * account details and continue button. SideEffect runs a SuccessContentStartAction that is
 * remembered per scope and channel. The first snapshot fills the shared start and end states, and
 * later ones go through the channel.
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
import com.google.android.gms.internal.mlkit_vision_barcode.i0
import com.ui.dojo.components.ButtonComponents
import kotlinx.coroutines.channels.Channel
import typography.TextStyles
import uk.co.lorrolio.telriro.R

@Composable
internal fun SuccessContentLayout(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<Any>,
    start: MutableState<Any?>,
    end: MutableState<Any?>,
    accountName: String,
    accountNumber: String,
    onContinueClick: () -> Unit,
) {
    // This is written on every pass ahead of the source check and the reset, and the value is
    // always Unit.
    contentTracker.value = Unit
    // Only Unknown becomes Content, and any other source already stored is kept.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // This must come before createRefs, so this pass's references and constraints start from a
    // cleared scope.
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
    // The keys are only scope and channel, so the action, and the start and end states it holds,
    // stay those of the first pass with these keys.
    val startAction = remember(scope, channel) {
        SuccessContentStartAction(
            scope = scope,
            start = start,
            end = end,
            channel = channel,
        )
    }
    // This runs only after a composition is applied, once per successful pass, so every
    // recomposition yields a new snapshot.
    SideEffect(startAction)
}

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
 * The account name and number are joined by a newline, which puts the number on its own centred
 * line below the name.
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
 * Continue is anchored to the parent's bottom while the other elements hang from the top, so extra
 * height opens between the details and the button.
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
