package app.ui.entity2

/**
 * One row of a return's details list; the screen draws each kind it knows and skips the rest.
 */
abstract class UiItemEntity
