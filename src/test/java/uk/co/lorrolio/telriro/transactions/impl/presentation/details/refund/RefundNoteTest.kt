/*
 * Renders RefundContent under StateRestorationTester with a PaymentRefundViewModel primed with a
 * €3.50 EUR refund entry, a reason and an amount of 1.50. A note is typed into the field,
 * saved-state restoration is emulated, and then the refund action is clicked. The note must come
 * out on the view model's navigationResult, showing that it survived recreation. No backend is
 * started: the Apollo client only feeds RefundReasonRepoImpl and is closed at the end.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund

import android.content.Context
import androidx.compose.ui.test.junit4.StateRestorationTester
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.transactions.AmountTextFormatter
import app.wrapper2.TaggedWrapper
import com.altalix.analytics.RudderAnalyticsClient
import com.apollographql.apollo3.ApolloClient
import com.google.android.gms.measurement.internal.z_2
import com.google.mlkit.common.sdkinternal.b_2
import com.ui.dojo.theme.DojoTheme
import dispatchers.DispatcherProvider
import errors.ErrorMessageFormatter
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import refundentry.RefundEntry
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.data.repository.refundreason.RefundReasonRepoImpl
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

/** J41: the note typed on the refund form goes with the refund, also when the screen was recreated (rotated) since. */
@RunWith(RobolectricTestRunner::class)
class RefundNoteTest {
    /**
     * The compose rule hosts the content and provides the node lookups used below.
     */
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun aNoteTypedBeforeRecreationGoesWithTheRefund() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The client targets a local address where no backend is started.
        val apolloClient = ApolloClient.Builder().serverUrl("http://127.0.0.1:9/graphql").build()
        val viewModel = PaymentRefundViewModel(
            TaggedWrapper(null, 0), RefundReasonRepoImpl(z_2(), apolloClient), context.resources, RudderAnalyticsClient(context, "key"),
            ErrorMessageFormatter(), b_2(false), AmountTextFormatter(), DispatcherProvider(),
        )
        // A €3.50 sale, €1.50 of it to refund for a reason picked.
        viewModel.setState(PaymentRefundState(RefundEntry(BigDecimal("3.50"), CurrencyType.EUR, AnnotatedString("€3.50"), emptyList()), null, true, false))
        // The reason is set directly on the view model rather than picked in the UI.
        viewModel.referenceInput = "Duplicate"
        // 1.50 of the 3.50 entry is to be refunded.
        viewModel.onAmountChanged(BigDecimal("1.50"))
        // The tester wraps the compose rule and must set the content itself, so that it can later
        // save and restore it.
        val restoration = StateRestorationTester(compose)
        // The content reads the view model's current state and takes the view model for its
        // callbacks.
        restoration.setContent { DojoTheme { RefundContent(viewModel.getStateValue(), viewModel) } }

        // The note field is found by its label text.
        compose.onNodeWithText(context.getString(R.string.transactions_refund_transaction_note_input_label)).performTextInput("Charged twice")
        // Saves and restores the composition's saveable state, the way recreation after a rotation
        // would.
        restoration.emulateSavedInstanceStateRestore()
        // The refund action is also found by its text.
        compose.onNodeWithText(context.getString(R.string.transactions_refund_transaction_refund_action)).performClick()

        // A missing navigation result gives null here and fails the comparison.
        assertEquals("Charged twice", viewModel.navigationResult.value?.notes)
        apolloClient.close()
    }
}
