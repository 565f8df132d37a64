package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails

/**
 * One-shot event carrying the url that DorvoNexDetailsEventCollector opens.
 */
internal data class HowToChangeSupervisorCode(val url: String) : DorvoNexDetailsBase()
