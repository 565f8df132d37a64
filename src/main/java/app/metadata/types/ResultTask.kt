package app.metadata.types

/** A task as its completion listener receives it. */
typealias ResultTask = Task
