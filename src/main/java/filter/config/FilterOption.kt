package filter.config

/** A row of a filter's option list that the user can choose (SimpleOption, GroupOption, CustomOption). */
interface FilterOption : FilterListItem
