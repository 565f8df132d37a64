package formatter

import app.ui.entity2.UiReturnInfoBannerItemEntity
import dateformat.DateFormatter
import presentation.ui.text.LocalizedText
import presentation.ui.text.ResArgsText
import java.time.LocalDateTime

/**
 * The returns' date formatting and info banners (the orders and returns view model's
 * returnStatusFormatter, the return details' bannerBuilder): [dateFormatter] writes a return's
 * dates.
 */
class PathBuffer(val dateFormatter: DateFormatter) {

    /** [time] as its day, short month and year, e.g. "3 Feb 2024". */
    fun DateFormatter.formatLocalDayMonthYear(time: LocalDateTime): String =
        DateFormatter.formatLocalDayMonthYear(this, time)

    /** A return's info banner; only [title] and [subtitle] are required. */
    fun build(
        title: LocalizedText,
        subtitle: ResArgsText,
        icon: Int? = null,
        message: LocalizedText? = null,
        buttons: List<*>? = null,
    ): UiReturnInfoBannerItemEntity = UiReturnInfoBannerItemEntity(title, subtitle, icon, message, buttons)
}
