package app.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import app.dorvonex.model.UiMachineNameEntity
import com.ui.dojo.components.DojoComponents
import forms.LocationsEditFormState

// Names ScaffoldContent reads, mapped onto the members that exist.

/** The machine name being edited. */
internal val UiMachineNameEntity.name: String?
    get() = value

/** Whether the nickname form shows its error. */
internal val LocationsEditFormState.error: Boolean
    get() = errorText != null

/** A vertical gap of [height] dp, in the form that takes the composer (the flags are not read). */
internal fun DojoComponents.verticalSpacer(height: Int, composer: Composer, changed: Int) {
    // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
    @Suppress("UNCHECKED_CAST")
    (heightSpacer as androidx.compose.runtime.internal.ComposableLambda).invoke(height, composer, 0)
}

/** A gap of [width] by [height] dp, in the form that takes the composer (flags and mask are not read). */
internal fun DojoComponents.spacer(width: Float, height: Float, composer: Composer, changed: Int, defaults: Int) {
    // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
    @Suppress("UNCHECKED_CAST")
    (sizedSpacer as androidx.compose.runtime.internal.ComposableLambda).invoke(width, height, composer, 0)
}

private val heightSpacer: @Composable (Int) -> Unit = { height -> DojoComponents.HeightSpacer(height) }

private val sizedSpacer: @Composable (Float, Float) -> Unit =
    { width, height -> DojoComponents.Spacer(horizontalSpace = width.dp, verticalSpace = height.dp) }
