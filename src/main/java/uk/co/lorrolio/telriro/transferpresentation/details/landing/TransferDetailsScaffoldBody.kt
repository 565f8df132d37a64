package uk.co.lorrolio.telriro.transferpresentation.details.landing

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.composables.ScaffoldContent

/**
 * The transfer details list as the scaffold's content. The scaffold (x6_2) draws its content as
 * (padding, composer, changed), while the fragment's ScaffoldContent kind 19 draws over a column
 * scope and a width: it is drawn in a column inside the scaffold's padding.
 */
internal class TransferDetailsScaffoldBody(private val body: ScaffoldContent) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function
        // type would check its arity and fail, so it is invoked as what it is.
        (columnBody as ComposableLambda).invoke(padding, body, composer, 0)
    }
}

private val columnBody: @Composable (PaddingValues, ScaffoldContent) -> Unit = { padding, body ->
    Column(Modifier.padding(padding)) { body.invoke(this, 0.dp, currentComposer, 0) }
}
