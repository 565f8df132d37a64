package app.status

/**
 * The status with the given name (as getStatusName() gives it, case ignored); any other name is
 * NoneStatus("Unknown"), which has no label.
 */
fun ApplicationStatus.Companion.fromValue(value: String?): ApplicationStatus =
    listOf(ReviewingStatus, SettingUpStatus, ActionRequiredStatus, UnlabeledStatus)
        .firstOrNull { it.getStatusName().equals(value, ignoreCase = true) }
        ?: NoneStatus("Unknown")
