package uk.co.lorrolio.telriro.queues.impl.domain

/**
 * The queues landing's domain state: NoRmsState or RmsState, and nothing else (QueueDomain.java is
 * this class as its bytecode reads, and stays out of the build).
 */
sealed class QueueDomain
