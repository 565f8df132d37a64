package app.metadata.types

/** A task's completion listener, under the name DelegatingWrapper implements it by. */
typealias CompletionListener = OnCompleteListener
