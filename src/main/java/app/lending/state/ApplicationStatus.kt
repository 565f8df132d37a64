package app.lending.state

/**
 * The state of a business funding application, as mapped from the funding state's status. title and
 * description are set from the fetched state after mapping; an empty url means the state has no
 * page to open.
 */
abstract class ApplicationStatus(
    open val url: String = "",
    open val showViewInYouLendButton: Boolean = false
) {
    open val offers: List<BusinessFundingOffersEntity> = emptyList()
    var title: String = ""
    var description: String = ""

    /** The application's lead, set when the status is fetched; the sign, accept and cancel calls send it. */
    var leadId: String = ""

    /** The reference the funding calls send for this application: its lead. */
    val reference: String
        get() = leadId
}

/** No application, or a status that maps to none. */
object EmptyApplicationStatus : ApplicationStatus()

/** The application was closed. */
object Closed : ApplicationStatus()
