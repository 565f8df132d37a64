package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

/**
 * The order flow's navigation events are its navigation destinations.
 */
typealias DorvoNexOrderNavigationEvent = NavigationDestination
