/*
 * Draws the statement screens in Compose: an error page, a custom date-range form and a list of
 * months for a selected year. Each screen takes a StatementViewModel from Hilt by default and, on
 * entering composition, subscribes to its navigation LiveData so every destination is forwarded to
 * the caller's onNavigation. The custom-date and month-list screens also read uiState and pass
 * button, back and selection events back as view model method references. The leaf composables
 * hold no state of their own, except whether a date picker is open.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.statements

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.gms.internal.mlkit_vision_barcode.x6_2
import com.google.android.gms.internal.mlkit_vision_common.I2_2
import com.ui.dojo.components.AnnotatedLinkText
import com.ui.dojo.components.AnnotatedTextItem
import com.ui.dojo.components.AppBarIcon
import com.ui.dojo.components.BottomButton
import com.ui.dojo.components.Divider2
import com.ui.dojo.components.LinkableText
import com.ui.dojo.components.ListItem2
import com.ui.dojo.components.SecondaryNavTopBar
import com.ui.dojo.components.highContentAlpha
import com.ui.dojo.components.mediumContentAlpha
import app.bridge.DatePickerConfig
import app.statement.StatementMonthEntity as StatementMonth
import typography.bold
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.CommonBase

/**
 * Shows a centred error image, title and description. Tapping the support link in the description
 * passes the support URL string to onNavigation, and the caller decides what that string leads to.
 */
@Composable
fun ErrorPageContent(onNavigation: OneArgAction) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_error_state),
            contentDescription = null,
            alignment = Alignment.Center
        )
        Text(
            text = stringResource(R.string.card_statement_viewer_error_page_title),
            modifier = Modifier.padding(top = 24.dp),
            color = LocalContentColor.current.copy(alpha = highContentAlpha()),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall.bold()
        )
        // The URL is read once and captured by linkClick, so the same string is both the first
        // LinkableText argument and the value handed to onNavigation.
        val linkUrl = stringResource(R.string.spending_support_url)
        val linkClick = {
            onNavigation(linkUrl)
        }
        AnnotatedLinkText(
            text = stringResource(R.string.card_statement_viewer_error_page_description),
            linkableTexts = listOf(LinkableText(linkUrl, AnnotatedTextItem.URL, linkClick)),
            modifier = Modifier.padding(top = 8.dp, start = 32.dp, end = 32.dp),
            textStyle = MaterialTheme.typography.titleMedium.copy(textAlign = TextAlign.Center),
            textColor = LocalContentColor.current.copy(alpha = mediumContentAlpha())
        )
    }
}

/**
 * Stacks a From and a To field in one bordered box. Both share state.datePickerConfig, so each
 * picker allows the same range, and each reports its pick separately, From to onFromDateClick and
 * To to onToDateClick. The text shown comes from state.customFromDate and state.customToDate, so a
 * pick only appears once the view model updates uiState.
 */
@Composable
fun CustomDateFields(
    state: StatementsState,
    onFromDateClick: OneArgAction,
    onToDateClick: OneArgAction
) {
    // Clipping to an 8dp rounded shape keeps the content inside the corners, and the 12% alpha
    // border is drawn with the theme's small shape.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, LocalContentColor.current.copy(alpha = 0.12f), MaterialTheme.shapes.small)
    ) {
        DateSelectorField(
            title = stringResource(R.string.card_statement_custom_date_from),
            value = state.customFromDate,
            hint = stringResource(R.string.card_statement_custom_date_select_to),
            datePickerConfig = state.datePickerConfig,
            onDateSelected = { onFromDateClick(it) },
            modifier = Modifier.padding(horizontal = 20.dp)
        )
        Divider2(modifier = Modifier.padding(horizontal = 8.dp))
        DateSelectorField(
            title = stringResource(R.string.card_statement_custom_date_to),
            value = state.customToDate,
            hint = stringResource(R.string.card_statement_custom_date_select_to),
            datePickerConfig = state.datePickerConfig,
            onDateSelected = { onToDateClick(it) },
            modifier = Modifier.padding(horizontal = 20.dp)
        )
    }
}

/**
 * A tappable row showing a title, the current value and a chevron. Tapping sets showDatePicker,
 * which composes the picker dialog on the next recomposition. The flag is remembered per field
 * instance, so From and To open their pickers independently.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateSelectorField(
    title: String,
    value: String,
    hint: String,
    datePickerConfig: DatePickerConfig?,
    onDateSelected: OneArgAction,
    modifier: Modifier
) {
    var showDatePicker by remember { mutableStateOf(false) }

    if (showDatePicker) {
        // With no config, both bounds are null and are passed as they are to
        // DateRangeSelectableDates.
        val startDate = datePickerConfig?.minimumDate
        val endDate = datePickerConfig?.maximumDate
        // The picker state is created only while the dialog is shown. It leaves composition when
        // the dialog closes, so each opening starts with no selection.
        val datePickerState = rememberDatePickerState(
            selectableDates = DateRangeSelectableDates(startDate, endDate)
        )

        // Date picker dialog limited to the configured date range
        I2_2.b(
            stringResource(R.string.global_button_ok),
            null,
            stringResource(R.string.global_button_cancel),
            { Text(text = hint) },
            false,
            datePickerState,
            { showDatePicker = false },
            {
                // Confirm closes the dialog first, then reports the chosen day as epoch
                // milliseconds. If nothing was selected the callback is skipped, so confirming an
                // empty picker only closes it.
                showDatePicker = false
                datePickerState.selectedDateMillis?.let { onDateSelected(it) }
            }
        )
    }

    Row(
        modifier = modifier
            .clickable { showDatePicker = true },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier
                .padding(end = 4.dp)
                .padding(vertical = 16.dp),
            color = LocalContentColor.current.copy(alpha = highContentAlpha()),
            style = MaterialTheme.typography.titleSmall.bold()
        )
        Text(
            text = value,
            color = LocalContentColor.current.copy(alpha = highContentAlpha()),
            style = MaterialTheme.typography.titleSmall
        )
        // The weighted spacer takes all leftover width, pushing the chevron to the row's end
        // whatever the lengths of title and value.
        Spacer(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
        )
        Icon(
            painter = painterResource(R.drawable.ic_outline_chevron_right_24px),
            contentDescription = "Right chevron"
        )
    }
}

/**
 * Custom date-range screen. Back, download and both date picks go to the view model, and
 * state.isLoading and state.customDownloadVisible are passed through again on each recomposition.
 */
@Composable
fun StatementCustomDateScreen(
    viewModel: StatementViewModel = hiltViewModel(),
    remoteAssets: CommonBase,
    onNavigation: OneArgAction
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on Unit, the observer is added once while the screen stays in composition. Because it
    // is bound to lifecycleOwner, LiveData removes it when that owner is destroyed.
    LaunchedEffect(Unit) {
        viewModel.navigation.observe(lifecycleOwner) { destination -> onNavigation(destination) }
    }
    // Until uiState holds a value the function returns early and draws nothing, though the
    // navigation observer above is already registered. observeAsState recomposes the screen when
    // the first value arrives.
    val state = viewModel.uiState.observeAsState().value ?: return
    x6_2.a(
        topBar = SecondaryNavTopBar(
            title = stringResource(R.string.card_statement_custom_date_navigation_title),
            navigationIcon = AppBarIcon(R.drawable.ic_back, false, viewModel::onBack, "appbar_back_button", "")
        ),
        isLoading = state.isLoading,
        bottomButton = BottomButton(
            stringResource(R.string.card_statement_custom_date_download_pdf_action),
            viewModel::onDownload,
            state.customDownloadVisible
        ),
        remoteAssets = remoteAssets
    ) {
        CustomDateFields(
            state = state,
            onFromDateClick = viewModel::onFromDateSelected,
            onToDateClick = viewModel::onToDateSelected,
        )
    }
}

/**
 * Error screen. Back and try-again go to viewModel.onBack and viewModel.onRetry. The support link
 * goes to viewModel.onSupportLinkClick, not straight to onNavigation. It never reads uiState, so
 * it draws even before any state exists.
 */
@Composable
fun StatementErrorScreen(
    viewModel: StatementViewModel = hiltViewModel(),
    remoteAssets: CommonBase,
    onNavigation: OneArgAction
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(Unit) {
        viewModel.navigation.observe(lifecycleOwner) { destination -> onNavigation(destination) }
    }
    x6_2.a(
        topBar = SecondaryNavTopBar(
            title = stringResource(R.string.card_activation_landing_navigation_title),
            navigationIcon = AppBarIcon(R.drawable.ic_back, false, viewModel::onBack, "appbar_back_button", "")
        ),
        bottomButton = BottomButton(
            stringResource(R.string.card_overview_error_try_again_action),
            viewModel::onRetry
        ),
        remoteAssets = remoteAssets
    ) {
        ErrorPageContent(
            onNavigation = viewModel::onSupportLinkClick
        )
    }
}

/**
 * Month list for state.selectedYear, which also fills the title's format argument. Tapping a month
 * hands that StatementMonth to viewModel.onMonthSelected.
 */
@Composable
fun StatementMonthListScreen(
    viewModel: StatementViewModel = hiltViewModel(),
    remoteAssets: CommonBase,
    onNavigation: OneArgAction
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(Unit) {
        viewModel.navigation.observe(lifecycleOwner) { destination -> onNavigation(destination) }
    }
    // Once as the screen shows: its screen view is tracked (and the routes observed as above).
    LaunchedEffect(Unit) { StatementMonthListEffect(viewModel, lifecycleOwner, onNavigation).run() }
    // Returning here still leaves both effects above started, since they are launched before this
    // check.
    val state = viewModel.uiState.observeAsState().value ?: return
    x6_2.a(
        topBar = SecondaryNavTopBar(
            title = stringResource(R.string.card_statement_monthly_navigation_title, state.selectedYear),
            navigationIcon = AppBarIcon(R.drawable.ic_back, false, viewModel::onBack, "appbar_back_button", "")
        ),
        isLoading = state.isLoading,
        remoteAssets = remoteAssets
    ) {
        MonthList(
            list = state.selectedYearMonthList,
            onSelect = viewModel::onMonthSelected
        )
    }
}

/**
 * A scrollable column with a heading, a divider, then one row per month in list order and a
 * divider under each row, the last included. An empty list shows just the heading and the first
 * divider.
 */
@Composable
fun MonthList(
    list: List<StatementMonth>,
    onSelect: OneArgAction
) {
    Column(
        Modifier
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = stringResource(R.string.card_statement_monthly_page_title),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 32.dp),
            color = LocalContentColor.current.copy(alpha = highContentAlpha()),
            style = MaterialTheme.typography.titleSmall.bold()
        )

        Divider2(modifier = Modifier.padding(start = 16.dp, top = 12.dp))

        // Each row's click closes over its own item, so onSelect receives exactly the
        // StatementMonth that was tapped, not an index.
        list.forEach { item ->
            ListItem2(
                title = item.monthText,
                trailingContent = {
                    Icon(
                        painter = painterResource(R.drawable.ic_outline_chevron_right_24px),
                        contentDescription = null
                    )
                },
                onClick = { onSelect(item) }
            )
            Divider2(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .padding(start = 16.dp)
            )
        }
    }
}
