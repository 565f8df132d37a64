package labels

/** The role label mapper the team member detail helper (h role 25) carries as c. */
typealias RoleLabelMapper = app.ui.labels.LabelMapper
