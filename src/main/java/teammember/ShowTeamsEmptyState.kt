package teammember

/** The team members list opens on its empty view (reached from a rear page) instead of loading. */
data object ShowTeamsEmptyState
