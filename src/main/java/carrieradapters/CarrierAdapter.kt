package carrieradapters

/**
 * The labels mapper under the name the view-model switching provider builds it by:
 * CarrierAdapter(localeFormatter, resources) and CarrierAdapter(resources) are LabelMapper's own
 * constructors (the transfer details screen takes it as its details mapper).
 */
typealias CarrierAdapter = app.ui.labels.LabelMapper
