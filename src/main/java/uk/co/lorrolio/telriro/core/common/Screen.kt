package uk.co.lorrolio.telriro.core.common

/** A top-level screen of the app (a fragment the main activity or the home tabs show). */
interface Screen
