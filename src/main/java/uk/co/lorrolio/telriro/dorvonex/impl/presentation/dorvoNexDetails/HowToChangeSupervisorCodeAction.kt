package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails

/** The "find out" link event of the details screen, under the name its view model emits it by. */
internal typealias HowToChangeSupervisorCodeAction = HowToChangeSupervisorCode
