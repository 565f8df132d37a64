package ui.sorting

import app.ui.labels.LabelMapper
import notification.NotificationCategory

/**
 * Orders notification categories by the category code [LabelMapper.toCategoryCode] gives each
 * uid ("0".."5" in the order of NotificationCategoryIds, "99" for an unknown uid last).
 */
class SortComparator(private val settings: LabelMapper) : Comparator<NotificationCategory> {
    override fun compare(first: NotificationCategory, second: NotificationCategory): Int =
        LabelMapper.toCategoryCode(settings, first.uid).compareTo(LabelMapper.toCategoryCode(settings, second.uid))
}
