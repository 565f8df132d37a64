package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation

/** The replacement confirmation step's navigation (the DI builds it as ConfirmationMapper()). */
class ConfirmationNavigator
