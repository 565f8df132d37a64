package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.yapily

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.AnnotatedTextItem
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.ComponentCallback
import com.ui.dojo.components.LinkableText
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.TitleGravity
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking.BusinessFundingOpenBankingViewModel

/*
 * The Yapily screens' calls (YapilyScreensKt.kt) under the names those screens write: the top bar
 * with its back button, the scaffold that clears a shown error, the linked text and the about
 * sections.
 */

/** A top bar whose navigation button is [navigationButton]. */
internal fun SecondaryNavTopBar(title: String, titleGravity: TitleGravity, navigationButton: AppBarIcon?): SecondaryNavTopBar =
    SecondaryNavTopBar(title = title, titleGravity = titleGravity, navigationIcon = navigationButton)

/** The base scaffold; once a non-null [error] has been shown, [onErrorDismiss] clears it. */
@Composable
internal fun BaseScaffold(
    topBar: ComponentCallback,
    isLoading: Boolean,
    error: Throwable?,
    onErrorDismiss: () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    if (error != null) {
        LaunchedEffect(error) { onErrorDismiss() }
    }
    com.ui.dojo.components.BaseScaffold(topBar = topBar, isLoading = isLoading, error = error, content = content)
}

/** A link in a text: the part [text], its kind [type] and what a tap does. */
internal fun LinkableText(text: String, type: AnnotatedTextItem, onClick: () -> Unit): LinkableText =
    LinkableText(linkText = text, linkType = type, action = onClick)

/** [text] with the links of [linkableTextList]. */
@Composable
internal fun AnnotatedLinkText(text: String, linkableTextList: List<LinkableText>, modifier: Modifier) =
    com.ui.dojo.components.AnnotatedLinkText(text = text, links = linkableTextList, modifier = modifier)

/** "More information" on the about screen: an email to the funding team, as its link says. */
internal fun BusinessFundingOpenBankingViewModel.onMoreInformationClicked() = AboutYapilyEmailClick(this).invoke()

/** The sections of the about Yapily screen. */
internal object AboutYapilyComposables {

    /** What is shared. */
    @Composable
    fun AboutSharing() {
        Text(text = stringResource(R.string.funding_yapily_about_sharing_description), style = MaterialTheme.typography.bodyLarge)
    }

    /**
     * The connection to the institution [title], with the privacy policy linked
     * ([onPrivacyPolicyClick]). [onBackClick] has no text of its own here: the top bar's back does it.
     */
    @Composable
    fun AboutConnection(title: String, @Suppress("UNUSED_PARAMETER") onBackClick: () -> Unit, onPrivacyPolicyClick: () -> Unit) {
        Text(text = title, style = MaterialTheme.typography.bodyLarge)
        val consent = stringResource(R.string.funding_yapily_consent_description)
        val link = stringResource(R.string.funding_yapily_consent_description_link)
        com.ui.dojo.components.AnnotatedLinkText(
            text = consent,
            links = listOf(LinkableText(linkText = link, linkType = AnnotatedTextItem.URL, action = onPrivacyPolicyClick)),
            modifier = Modifier.padding(top = 8.dp),
        )
    }

    /** How the authorisation works. */
    @Composable
    fun AboutAuthorisation() {
        Text(text = stringResource(R.string.funding_yapily_about_authorisation_description), style = MaterialTheme.typography.bodyLarge)
    }
}

/**
 * The about Yapily content in the form its scaffold content passes: the sharing, connection and
 * authorisation sections, the privacy link in the connection section going to [onLegalClick],
 * then the team's email ([onEmailClick]) and the support [phoneNumber] ([onPhoneClick]) as links.
 */
@Composable
internal fun AboutYapilyConnectContent(
    phoneNumber: String?,
    onEmailClick: () -> Unit,
    onPhoneClick: () -> Unit,
    onLegalClick: () -> Unit,
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp).verticalScroll(rememberScrollState())) {
        AboutYapilySection(title = stringResource(R.string.funding_yapily_about_sharing_title)) {
            AboutYapilyComposables.AboutSharing()
        }
        AboutYapilySection(
            title = stringResource(R.string.funding_yapily_about_connection_title),
            modifier = Modifier.padding(top = 24.dp),
        ) {
            val consent = stringResource(R.string.funding_yapily_consent_description)
            val link = stringResource(R.string.funding_yapily_consent_description_link)
            com.ui.dojo.components.AnnotatedLinkText(
                text = consent,
                links = listOf(LinkableText(linkText = link, linkType = AnnotatedTextItem.URL, action = onLegalClick)),
            )
        }
        AboutYapilySection(
            title = stringResource(R.string.funding_yapily_about_authorisation_title),
            modifier = Modifier.padding(top = 24.dp),
        ) {
            AboutYapilyComposables.AboutAuthorisation()
        }
        val email = stringResource(R.string.funding_yapily_about_email)
        com.ui.dojo.components.AnnotatedLinkText(
            text = email,
            links = listOf(LinkableText(linkText = email, linkType = AnnotatedTextItem.EMAIL, action = onEmailClick)),
            modifier = Modifier.padding(top = 24.dp),
        )
        if (!phoneNumber.isNullOrEmpty()) {
            com.ui.dojo.components.AnnotatedLinkText(
                text = phoneNumber,
                links = listOf(LinkableText(linkText = phoneNumber, linkType = AnnotatedTextItem.PHONE, action = onPhoneClick)),
                modifier = Modifier.padding(top = 8.dp),
            )
        }
    }
}
