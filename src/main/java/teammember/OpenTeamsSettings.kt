package teammember

/** The team members list asks to open the roles settings (edit roles). */
data object OpenTeamsSettings
