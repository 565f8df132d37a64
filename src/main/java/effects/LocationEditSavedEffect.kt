package effects

/** The nickname edit screen's effect once a nickname is saved (the screen then closes). */
object LocationEditSavedEffect
