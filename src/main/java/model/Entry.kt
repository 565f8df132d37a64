package model

/**
 * A picked list entry, as UiAction's kind 4 hands it on: the callback gets only its [id].
 */
class Entry(@JvmField val id: String)
