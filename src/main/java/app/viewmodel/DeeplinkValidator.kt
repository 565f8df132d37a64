package app.viewmodel

/**
 * The entry point HiltViewModelFactory asks the view-model component for
 * (EntryPoints.get(component, DeeplinkValidator::class.java)); the component itself implements it,
 * and the factory reads the view-model providers from the component it gets back.
 */
interface DeeplinkValidator
