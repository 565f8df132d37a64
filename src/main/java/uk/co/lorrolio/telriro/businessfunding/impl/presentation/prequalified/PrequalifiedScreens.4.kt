/*
 * Builds the Compose screens for the prequalified business-funding flow. The landing screen
 * observes a view model's state, draws nothing until a state exists, and sends back and action
 * clicks to that view model. The other screens take plain values or callbacks from their callers:
 * a bordered amount card, a label-over-value pair, a delayed-loading page that hands retry and
 * contact callbacks to its contact line, and an initial loading page that starts a timer once.
 * Because of JvmMultifileClass, these top-level functions join other files that use the same JVM
 * facade name.
 */
@file:JvmName("PrequalifiedScreensKt")
@file:JvmMultifileClass
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.gms.internal.mlkit_common.m_2
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.SecondaryNavTopBarParams
import com.ui.dojo.components.textPrimaryColor
import com.ui.dojo.components.textSecondaryColor
import com.ui.dojo.theme.DojoTheme
import app.lending.state.BusinessFundingOffersEntity
import typography.titleStyle
import typography.valueStyle
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.BusinessFundingViewModel

@Composable
fun BusinessFundingLandingScreen(
    viewModel: BusinessFundingViewModel = hiltViewModel(),
) {
    // The Unit key means onScreenShown runs once when the screen enters composition, not again on
    // each recomposition.
    LaunchedEffect(Unit) {
        viewModel.onScreenShown()
    }
    // Remembered once and kept across recompositions, then passed down so that
    // BusinessFundingLandingContent uses the same scroll position.
    val scrollState = rememberScrollState()
    // Nothing is shown until the first state arrives
    val state = viewModel.state.observeAsState().value ?: return
    // The back icon's click calls onBackClick(true), and its content description is empty.
    // isLoading and isError are passed through from the current state unchanged.
    x6_2.a(
        params = SecondaryNavTopBarParams(
            title = stringResource(R.string.funding_generic_page_title),
            navigationIcon = AppBarIcon(
                resId = R.drawable.dojo_arrow_back_16x16,
                isSecondary = false,
                testTag = "appbar_back_button",
                onClick = { viewModel.onBackClick(true) },
                contentDescription = "",
            ),
        ),
        isLoading = state.isLoading,
        isError = state.isError,
        onActionClick = { viewModel.onActionClick() },
    ) {
        // The whole state object goes in as entity, along with the same view model and the scroll
        // state remembered above.
        BusinessFundingLandingContent(
            entity = state,
            viewModel = viewModel,
            scrollState = scrollState,
        )
    }
}

/**
 * Draws a flat card with 8dp corners and a 1dp border, and shows only entity.amount as its
 * toString text. The caller's modifier comes before fillMaxWidth, so any padding it sets is
 * applied first.
 */
@Composable
fun ContentSurface(entity: BusinessFundingOffersEntity, modifier: Modifier) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(1.dp, m_2.j(DojoTheme.colors)),
        colors = CardDefaults.cardColors(containerColor = m_2.b(DojoTheme.colors)),
    ) {
        Column {
            Text(text = entity.amount.toString())
        }
    }
}

/**
 * Stacks the label resolved from labelRes above the value, 4dp apart. isBold only sets the value's
 * weight; when it is false, fontWeight is null and the weight comes from the bodyLarge value
 * style.
 */
@Composable
fun LabelledText(@StringRes labelRes: Int, text: String, isBold: Boolean, modifier: Modifier) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(labelRes),
            color = textSecondaryColor().compositeOver(LocalContentColor.current),
            style = MaterialTheme.typography.bodyMedium,
        )
        Text(
            text = text,
            modifier = Modifier.padding(top = 4.dp),
            style = MaterialTheme.typography.bodyLarge.valueStyle(),
            fontWeight = if (isBold) FontWeight.Bold else null,
        )
    }
}

/**
 * onRetry and onContactClick are not called here; both are handed unchanged to contactText at the
 * bottom of the page.
 */
@Composable
fun LoadingDelayedScreen(
    onRetry: (String) -> Unit,
    onContactClick: (String) -> Unit,
) {
    // The column scrolls with its own remembered state. In the illustration below, height(240.dp)
    // comes before padding(top = 84.dp), so the padding is taken out of the 240dp and the picture
    // draws in the remaining 156dp.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Youlend logo image
        Image(
            painter = painterResource(R.drawable.dojo_youlend_logo),
            contentDescription = "Youlend logo",
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            alignment = Alignment.Center,
        )
        // Image below logo
        Image(
            painter = painterResource(R.drawable.dojo_advance_carousel_1),
            contentDescription = "Carousel 2",
            modifier = Modifier
                .height(240.dp)
                .fillMaxWidth()
                .padding(top = 84.dp),
            alignment = Alignment.Center,
        )
        // Each text colour is composited over LocalContentColor, so any transparency in the theme
        // colour is blended with the current content colour.
        Text(
            text = stringResource(R.string.funding_loading_delayed_title),
            modifier = Modifier
                .padding(top = 8.dp),
            color = textPrimaryColor().compositeOver(LocalContentColor.current),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall.titleStyle(),
        )
        // Takes no arguments, so the delayed message does not depend on this screen's callbacks.
        LoadingDelayedMessage()
        Text(
            text = stringResource(R.string.funding_loading_delayed_footnote),
            modifier = Modifier
                .padding(top = 16.dp),
            color = textSecondaryColor().compositeOver(LocalContentColor.current),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
        // Sits 32dp below the footnote and is the only place the two callbacks go. Each one takes
        // a String, which contactText must supply.
        contactText(
            id = R.string.funding_contact,
            modifier = Modifier.padding(top = 32.dp),
            onContactClick = onContactClick,
            onRetry = onRetry,
        )
    }
}

/**
 * The Box stacks its children, so the column, which fills the whole screen, is drawn over the
 * top-aligned logo and can overlap it when the content is tall.
 */
@Composable
fun BusinessFundingOffersInitialLoadingScreen(onTimeout: () -> Unit) {
    // onTimeout is called when the initial loading timer, started as this screen first composes,
    // ends; recomposition does not start it again.
    LaunchedEffect(Unit) {
        startInitialLoadingTimer(onTimeout)
    }
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(R.drawable.dojo_youlend_logo),
            contentDescription = "Youlend logo",
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(top = 32.dp),
            alignment = Alignment.Center,
        )
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // Uses the same theme colour expression as the card border in ContentSurface.
            CircularProgressIndicator(
                color = m_2.j(DojoTheme.colors),
            )
            Text(
                text = stringResource(R.string.funding_loading_title),
                modifier = Modifier.padding(top = 24.dp),
                color = textPrimaryColor().compositeOver(LocalContentColor.current),
                style = MaterialTheme.typography.headlineSmall,
            )
            Text(
                text = stringResource(R.string.funding_loading_description),
                modifier = Modifier.padding(top = 16.dp),
                color = textSecondaryColor().compositeOver(LocalContentColor.current),
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}
