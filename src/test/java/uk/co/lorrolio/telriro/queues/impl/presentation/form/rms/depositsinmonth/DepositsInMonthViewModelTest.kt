package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsinmonth

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.altalix.analytics.RudderAnalyticsClient
import com.ui.dojo.components.forms.StepAnswerType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uk.co.lorrolio.telriro.queues.impl.data.LogoutCacheClearer
import uk.co.lorrolio.telriro.queues.impl.domain.RmsAnswerStore

/** J71: the deposits-in-month step, continued and then returned to from the next step, is left by its back button. */
@RunWith(RobolectricTestRunner::class)
class DepositsInMonthViewModelTest {
    @Test
    fun backAfterReturningFromTheNextStepLeavesTheStep() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val viewModel = DepositsInMonthViewModel(RudderAnalyticsClient(context, "key"), RmsAnswerStore(LogoutCacheClearer()))
        viewModel.onContinueClick(StepAnswerType.Input("4"))
        // The screen takes the continue (to the deposits amount step), as its collector does.
        assertEquals(DepositsInMonthOpenDepositsAmount, viewModel.navigation.value?.getContentIfNotHandled())
        viewModel.onBack()
        assertEquals(DepositsInMonthGoBack, viewModel.navigation.value?.getContentIfNotHandled())
    }
}
