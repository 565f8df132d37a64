package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.email

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.ui.dojo.theme.DojoTheme
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J45: an address the email receipt form finds invalid shows the form's invalid-email message under the field. */
@RunWith(RobolectricTestRunner::class)
class EmailReceiptInvalidEmailTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun `an invalid address shows the invalid email message`() {
        compose.setContent { DojoTheme { EmailReceiptContent(EmailReceiptState(email = "sam@", isEmailValid = false)) } }
        compose.onNodeWithText("Share receipt invalid email input error").assertExists()
    }
}
