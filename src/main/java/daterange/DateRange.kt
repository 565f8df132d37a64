package daterange

/** The filters' name for [DateRange2]: a preset with the collaborator that formats it. */
typealias DateRange = DateRange2
