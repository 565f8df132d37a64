/*
 * Fills the notification settings state when the screen resumes. It maps the channel status from
 * resourceProvider to a channel state, then fetches the category entities and stores either a
 * category list or an error. On success, each entity becomes a NotificationCategory with a
 * localized title and description, and the list is sorted with a SortComparator built from
 * settings. Both paths copy the current state, so fields they don't set are kept, and both clear
 * isLoading and store the channel state.
 */
package uk.co.lorrolio.telriro.notification.category.impl.presentation

import app.presets.OnceValue
import app.constants.ErrorResult
import app.constants.SuccessResult
import ui.sorting.SortComparator
import channels.AllChannelsDisabledStatus
import channels.AllChannelsEnabledStatus
import channels.SomeChannelsDisabledStatus
import notification.AllChannelsDisabledState
import notification.AllChannelsEnabledState
import notification.NotificationChannelState
import notification.NotificationCategory
import notification.category.NotificationCategoryEntity
import notification.category.NotificationCategoryLookup
import notification.SomeChannelsDisabledState
import uk.co.lorrolio.telriro.notification.category.impl.domain.entity.NotificationCategoryIds
import labels.ListState
import uk.co.lorrolio.telriro.R

internal class OnResumeBlock(private val viewModel: NotificationCategoryViewModel) {
    suspend operator fun invoke() {
        // The channel status is read before the fetch so that both the success and the error path
        // can record it.
        val notificationChannelState = when (viewModel.resourceProvider.getChannelStatus()) {
            is AllChannelsDisabledStatus -> AllChannelsDisabledState
            is AllChannelsEnabledStatus -> AllChannelsEnabledState
            is SomeChannelsDisabledStatus -> SomeChannelsDisabledState
        }

        when (val result = viewModel.crashReporter.a_2.getNotificationCategories()) {
            is SuccessResult -> onCategories(notificationChannelState, result.data)
            is ErrorResult -> onError(notificationChannelState, result.error)
        }
    }

    private fun onCategories(
        notificationChannelState: NotificationChannelState,
        categoryList: List<NotificationCategoryEntity>
    ) {
        val settings = viewModel.settings
        // Categories can only be switched while not every channel is disabled
        val active = notificationChannelState !is AllChannelsDisabledState

        // mapNotNull drops any entity whose uid findByUid does not resolve, or whose id yields no
        // label pair, so such entities never reach the list.
        val categories = categoryList
            .mapNotNull { entity ->
                NotificationCategoryLookup.findByUid(entity.uid)?.labels()?.let { labels ->
                    val language = ListState(
                        label = settings.resources.getString(labels.first),
                        description = settings.resources.getString(labels.second)
                    )

                    // With every channel disabled, active is false, so an entity with enabled =
                    // true still shows as off and isActionEnabled is false; with some or all
                    // channels enabled, the entity's own flag is used.
                    NotificationCategory(
                        uid = entity.uid,
                        title = language.label,
                        description = language.description,
                        isCategoryEnabled = entity.enabled && active,
                        isActionEnabled = active,
                        isActionLoading = false,
                        locationIds = entity.enabledLocationIds
                    )
                }
            }
            .sortedWith(SortComparator(settings))

        // The whole category list is replaced, not merged, and any earlier error in state is left
        // as it was.
        val newState = viewModel.state.copy(
            isLoading = false,
            notificationChannelState = notificationChannelState,
            categories = categories,
        )

        viewModel.setState(newState)
    }

    /**
     * Keeps the categories already in state, so a failed refresh leaves the previous list in
     * place; the error is wrapped in OnceValue.
     */
    private fun onError(
        notificationChannelState: NotificationChannelState,
        error: Throwable
    ) {
        val newState = viewModel.state.copy(
            isLoading = false,
            error = OnceValue(error),
            notificationChannelState = notificationChannelState,
        )

        viewModel.setState(newState)
    }

    /**
     * Gives each category id its label and description string resources, which onCategories
     * resolves through settings.resources; first is the label, second the description.
     */
    private fun NotificationCategoryIds.labels(): Pair<Int, Int>? = when (this) {
        NotificationCategoryIds.TRANSFER -> Pair(
            R.string.notifications_overview_transfer_label,
            R.string.notifications_overview_transfer_description
        )

        NotificationCategoryIds.PAYMENT_LINKS -> Pair(
            R.string.notifications_overview_payment_links_label,
            R.string.notifications_overview_payment_links_description
        )

        NotificationCategoryIds.SERVICE_ALERT -> Pair(
            R.string.notifications_overview_service_alerts_label,
            R.string.notifications_overview_service_alerts_description
        )

        NotificationCategoryIds.TIPS_NEWS -> Pair(
            R.string.notifications_overview_tip_news_label,
            R.string.notifications_overview_tip_news_description
        )

        NotificationCategoryIds.OFFER_PROMOTIONS -> Pair(
            R.string.notifications_overview_offers_label,
            R.string.notifications_overview_offers_description
        )

        NotificationCategoryIds.FEEDBACK_SURVEYS -> Pair(
            R.string.notifications_overview_feedback_label,
            R.string.notifications_overview_feedback_description
        )
    }
}
