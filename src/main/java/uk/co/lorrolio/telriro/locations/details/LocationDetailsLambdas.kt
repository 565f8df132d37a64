package uk.co.lorrolio.telriro.locations.details

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.lorrolio.telriro.R

/**
 * The two fixed section headers of the location details list (LocationDetailsComposableSingletons):
 * content heads the location's card machines, error its terminals. Each is added only when its
 * section has entries. Each draws what LocationDetailsHeader draws (kept here so that this
 * prerequisite does not wait on the screen file).
 */
class LocationDetailsLambdas private constructor(
    private val body: @Composable LazyItemScope.() -> Unit,
) : (LazyItemScope, Composer, Int) -> Unit {

    // The composable lambda is a ComposableLambda: a cast to the function type would check its
    // arity (2) and fail, so it is invoked as what it is.
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (body as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer, changed)
    }

    companion object {
        @JvmField
        val content = LocationDetailsLambdas { Header(R.string.locations_overview_card_machines_heading) }

        @JvmField
        val error = LocationDetailsLambdas { Header(R.string.locations_overview_terminals_heading) }
    }
}

@Composable
private fun Header(textRes: Int) {
    Text(text = stringResource(id = textRes), modifier = Modifier.padding(16.dp))
}
