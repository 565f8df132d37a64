package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

/** The tracker the replacement screens report their screens to. */
internal typealias DorvoNexReplacementScreenTracker = TrackerHolder
