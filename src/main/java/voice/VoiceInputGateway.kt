package voice

import settings.SettingsRepository

/**
 * The take-a-payment sheet's settings as the DI root makes them, one per view model: no account
 * configuration (the sheet reads each location's own remote config).
 */
fun VoiceInputGateway(): SettingsRepository = SettingsRepository(null)
