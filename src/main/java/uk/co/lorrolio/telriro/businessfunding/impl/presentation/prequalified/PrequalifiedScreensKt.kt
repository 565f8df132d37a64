/*
 * Compose content for the verification step of business funding: two checkbox rows act as a single
 * choice between open banking and manual upload, with share-permission text under the first row
 * and a continue button that hands the held selection to the caller. Link text is built by
 * formatting string resources, finding each link substring with indexOf, and then layering an
 * underline style, a string annotation and a clickable link over that range. A click hands the
 * matched substring to the caller's callback, not a resolved address. The selection lives only in
 * remembered state inside verificationChoiceContent.
 */
@file:JvmName("PrequalifiedScreensKt")
@file:JvmMultifileClass
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.ui.dojo.components.AnnotatedTextItem
import com.ui.dojo.theme.LocalDojoColors
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.BusinessFundingVerificationSelectionEntity

@Composable
fun verificationChoiceContent(
    onSelectionChanged: (BusinessFundingVerificationSelectionEntity) -> Unit,
    onUrlClicked: (String?) -> Unit
) {
    // The selection survives recomposition and starts as OPEN_BANKING. The caller only hears about
    // it when the box is checked, or on continue.
    var verificationTypeSelection by remember { mutableStateOf(BusinessFundingVerificationSelectionEntity.OPEN_BANKING) }
    // createRefs is destructured into two references. Each later element is linked under the one
    // before it, so the vertical order is choice, permission, manual, continue.
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (choice, permission) = createRefs()
        // The open-banking row has an empty label slot. The only text for it is the permission
        // text placed beneath it.
        toggleSection(
            checked = verificationTypeSelection == BusinessFundingVerificationSelectionEntity.OPEN_BANKING,
            modifier = Modifier.constrainAs(choice) {
                top.linkTo(parent.top)
            },
            onCheckedChange = { checked ->
                if (checked) {
                    // This runs only on a check. A tap that would uncheck the box does nothing, so
                    // exactly one of the two rows is always checked.
                    verificationTypeSelection = BusinessFundingVerificationSelectionEntity.OPEN_BANKING
                    onSelectionChanged(verificationTypeSelection)
                }
            }
        ) {}
        Box(
            modifier = Modifier.constrainAs(permission) {
                top.linkTo(choice.bottom)
            }
        ) {
            sharePermissionText(onUrlClicked = onUrlClicked)
        }
        // The other choice, uploading the bank statements by hand: checked, continue goes on with it.
        val manual = createRef()
        toggleSection(
            checked = verificationTypeSelection == BusinessFundingVerificationSelectionEntity.MANUAL,
            modifier = Modifier.constrainAs(manual) { top.linkTo(permission.bottom) },
            onCheckedChange = { checked -> if (checked) verificationTypeSelection = BusinessFundingVerificationSelectionEntity.MANUAL },
        ) { Text(stringResource(R.string.funding_verify_manual_upload)) }
        // Continue goes on with the chosen verification.
        val continueButton = createRef()
        // It sends whichever value is held at tap time, so a MANUAL choice reaches the caller only
        // through this button.
        TextButton(
            onClick = { onSelectionChanged(verificationTypeSelection) },
            modifier = Modifier.constrainAs(continueButton) { top.linkTo(manual.bottom) },
        ) { Text(stringResource(R.string.funding_verify_continue)) }
    }
}

/**
 * Lays out a checkbox and then the caller's content in a start-aligned, vertically centred row.
 * The checkbox forwards its new value unchanged, so the caller decides whether the state moves.
 */
@Composable
fun toggleSection(
    checked: Boolean,
    modifier: Modifier,
    onCheckedChange: (Boolean) -> Unit,
    toggleContent: @Composable () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = { onCheckedChange(it) }
        )
        toggleContent()
    }
}

/**
 * Builds the contact sentence from the string resource id and colours it with color. The phone and
 * email substrings, taken from their own resources, become underlined links that pass that
 * substring to onPhoneClicked or onEmailClicked. The text is drawn in bodyLarge with textAlign,
 * which is centred unless given.
 */
@Composable
@JvmName("contactText")
fun contactText(
    @StringRes id: Int = R.string.funding_contact,
    color: Color = LocalContentColor.current,
    textAlign: TextAlign = TextAlign.Center,
    modifier: Modifier = Modifier,
    onEmailClicked: (String?) -> Unit,
    onPhoneClicked: (String?) -> Unit,
) {
    val annotatedString = buildAnnotatedString {
        val text = stringResource(id = id)
        // The base colour covers the whole text. Link spans added later override it on their own
        // ranges.
        withStyle(SpanStyle(color = color)) {
            append(text)
        }
        val linkStyle = SpanStyle(
            color = com.google.android.gms.internal.mlkit_common.m_2.j(LocalDojoColors.current),
            textDecoration = TextDecoration.Underline
        )
        val phone = stringResource(id = R.string.funding_contact_phone)
        val email = stringResource(id = R.string.funding_contact_email)

        // Each range starts at the first match. For example, with text "Call 0123 now" and phone
        // "0123", start is 5 and the span covers 5 until 9, with the end exclusive.
        text.indexOf(phone).let { start ->
            addStyle(linkStyle, start, start + phone.length)
            // Three layers mark the same range: the style, a string annotation tagged with the
            // PHONE key that holds the number, and a clickable link whose listener calls back with
            // the number.
            addStringAnnotation(
                tag = AnnotatedTextItem.PHONE.key,
                annotation = phone,
                start = start,
                end = start + phone.length
            )
            addLink(
                LinkAnnotation.Clickable(
                    tag = phone,
                    linkInteractionListener = { onPhoneClicked(phone) }
                ),
                start,
                start + phone.length
            )
        }
        // The email gets the same three layers, with its string annotation tagged with the EMAIL
        // key.
        text.indexOf(email).let { start ->
            addStyle(linkStyle, start, start + email.length)
            addStringAnnotation(
                tag = AnnotatedTextItem.EMAIL.key,
                annotation = email,
                start = start,
                end = start + email.length
            )
            addLink(
                LinkAnnotation.Clickable(
                    tag = email,
                    linkInteractionListener = { onEmailClicked(email) }
                ),
                start,
                start + email.length
            )
        }
    }
    Text(
        modifier = modifier,
        style = MaterialTheme.typography.bodyLarge.copy(textAlign = textAlign),
        text = annotatedString
    )
}

/**
 * Formats the share-permission description with four link texts, in the order payment account
 * terms, terms of service, privacy policy, processing. It then turns each one into an underlined
 * link that passes its own text to onUrlClicked.
 */
@Composable
fun sharePermissionText(onUrlClicked: (String?) -> Unit) {
    // These strings are both the format arguments and the substrings searched for later, so the
    // text inserted into the description is exactly what indexOf looks up.
    val termsOfService = stringResource(id = R.string.funding_share_permission_terms_of_service_link)
    val privacyPolicy = stringResource(id = R.string.funding_share_permission_privacy_policy_link)
    val paymentAccountTerms = stringResource(id = R.string.funding_share_permission_payment_account_terms_link)
    val processing = stringResource(id = R.string.funding_share_permission_processing_link)
    val text = stringResource(
        id = R.string.funding_share_permission_description,
        paymentAccountTerms,
        termsOfService,
        privacyPolicy,
        processing
    )
    // This order only decides the order in which spans are added, not where they land in the text.
    val linkItems = listOf(
        paymentAccountTerms,
        termsOfService,
        privacyPolicy,
        processing
    )
    // The 16dp top padding separates this text from the open-banking row above it.
    Text(
        text = buildAnnotatedString {
            withStyle(SpanStyle(color = LocalContentColor.current)) {
                append(text)
            }
            val linkStyle = SpanStyle(
                color = com.google.android.gms.internal.mlkit_common.m_2.j(LocalDojoColors.current),
                textDecoration = TextDecoration.Underline
            )
            linkItems.forEach {
                // indexOf finds the first occurrence, so if two link texts were identical, both
                // links would cover the same range.
                val start = text.indexOf(it)
                addStyle(linkStyle, start, start + it.length)
                addStringAnnotation(
                    tag = AnnotatedTextItem.URL.key,
                    annotation = it,
                    start = start,
                    end = start + it.length
                )
                // The listener ignores the LinkAnnotation it receives and reports the captured
                // link text instead.
                addLink(
                    LinkAnnotation.Clickable(
                        tag = it,
                        linkInteractionListener = { _ -> onUrlClicked(it) }
                    ),
                    start,
                    start + it.length
                )
            }
        },
        style = MaterialTheme.typography.bodyLarge,
        modifier = Modifier.padding(top = 16.dp),
    )
}
