package uk.co.lorrolio.telriro.cardmachinereplacement.impl.domain.interactor

/**
 * An error of the replacement flow labelled with the tag of the step it came from (MappingCollector
 * wraps each failure it passes on); the original error is the cause.
 */
internal class TagError(cause: Throwable, val tag: String) : Exception(tag, cause)
