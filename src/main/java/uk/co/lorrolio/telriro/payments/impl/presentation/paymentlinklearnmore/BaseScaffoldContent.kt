package uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinklearnmore

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.lorrolio.telriro.R

/** The payment links learn more body, inside the scaffold's [padding]: what payment links are. */
@Composable
fun PaymentLinkLearnMoreBody(padding: PaddingValues) {
    Column(modifier = Modifier.fillMaxSize().padding(padding)) {
        Text(
            text = stringResource(R.string.payment_links_learn_more_description),
            modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("payment_links_learn_more_body"),
        )
    }
}

/**
 * The learn more scaffold's content in its compiled form (padding, composer, change flags), as
 * PaymentLinkLearnMoreComposableSingletons wraps it.
 */
object BaseScaffoldContent : (Any?, Any?, Any?) -> Unit {
    private val body: @Composable (PaddingValues) -> Unit = { padding -> PaymentLinkLearnMoreBody(padding) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: Any?, composer: Any?, changed: Any?) {
        // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
        (body as androidx.compose.runtime.internal.ComposableLambda).invoke(padding as PaddingValues, composer as Composer, (changed as Number).toInt())
    }
}
