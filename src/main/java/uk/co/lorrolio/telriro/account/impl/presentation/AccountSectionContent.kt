/*
 * Returns a lambda that adds two items to a lazy list: a customer reference section and a page
 * title line under it. Nothing is added until the caller runs the lambda inside a LazyListScope,
 * such as a LazyColumn's content. Both items use animateItem, so they animate when they appear,
 * leave or move in the list.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.google.android.gms.internal.mlkit_common.g
import com.google.android.gms.internal.mlkit_common.j
import com.google.android.gms.internal.mlkit_vision_barcode.g
import com.google.android.gms.internal.mlkit_vision_barcode.h
import com.ui.dojo.components.VerticalSpacer
import com.ui.dojo.theme.DojoTheme
import typography.pageTitleStyle
import uk.co.lorrolio.telriro.R

/**
 * Builds the account list items: the customer reference section, whose value is
 * animated when it changes, and the page title formatted with the user's name.
 *
 * @param header The customer reference shown in the reference section.
 * @param title The user's name inserted into the page title.
 */
fun AccountSectionContent(header: String, title: String): LazyListScope.() -> Unit =
    {
        item {
            // The background comes before the padding in the chain, so the background fills the
            // 16dp padding too. The test tag lets UI tests find the whole section.
            Column(
                modifier = Modifier
                    .animateItem()
                    .fillMaxWidth()
                    .background(DojoTheme.colorPalette.j())
                    .padding(16.dp)
                    .testTag("account_customer_reference_section"),
            ) {
                // This is the fixed label above the reference value. Its own test tag lets tests
                // check it apart from the value.
                Text(
                    text = h(R.string.global_navigation_customer_reference_number_label),
                    modifier = Modifier.testTag("account_customer_reference_title_text"),
                    color = DojoTheme.colorPalette.g(),
                    style = MaterialTheme.typography.k,
                )
                VerticalSpacer(height = 4)
                // The animation is keyed on header. A new reference fades in while the old one
                // fades out at the same time, and recomposing with the same value starts no
                // transition.
                AnimatedContent(
                    targetState = header,
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                    label = "referenceAnimatedContent",
                ) { targetContent ->
                    Text(text = targetContent)
                }
            }
        }

        item {
            // The 16dp start padding lines the title up with the reference text, which sits inside
            // the section's 16dp padding.
            Text(
                text = g(R.string.my_details_overview_page_title, title),
                modifier = Modifier
                    .testTag("account_user_name_text")
                    .padding(start = 16.dp, top = 24.dp, bottom = 8.dp)
                    .animateItem(),
                style = pageTitleStyle(MaterialTheme.typography.f),
            )
        }
    }
