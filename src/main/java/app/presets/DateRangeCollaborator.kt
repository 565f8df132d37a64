package app.presets

/** Turns a [DateRangePreset] into the start and end timestamps that the backend queries take. */
interface DateRangeCollaborator {
    fun formatStart(dateRangePreset: DateRangePreset): String

    fun formatEnd(dateRangePreset: DateRangePreset): String
}
