package settings

/**
 * The statements screen's handle on the statement repository, which its date-picker set-up reads
 * through [delegate].
 */
class SettingsStore(val delegate: Any) {
    /** The DI root builds it with a kind after the repository; the kind picks nothing here. */
    constructor(delegate: Any, kind: Int) : this(delegate)
}
