package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.packageinstructions

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.returns.model.CarrierBuilder
import com.ui.dojo.components.DojoComponents
import kotlinx.coroutines.flow.MutableStateFlow
import presentation.ui.text.LocalizedText

/** An agreement's text, as the agreement rows read it. */
internal val CarrierBuilder.text: LocalizedText
    get() = build()

/** The agreement ticked ([returnable]) or not. */
internal fun CarrierBuilder.withReturnable(returnable: Boolean): CarrierBuilder = setReturnable(returnable)

/** The agreements the click handler replaces. */
internal val PackageInstructionsViewModel._agreementItems: MutableStateFlow<List<CarrierBuilder>>
    get() = agreementItemsState

/** The tracking labels' strings, read from the view model's resources. */
internal fun Resources?.getString(id: Int): String = this!!.getString(id)

/** A gap of [height] below the agreements' title. */
@Composable
internal fun Spacer(height: Dp) = DojoComponents.Spacer(verticalSpace = height)
