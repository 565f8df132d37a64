package uk.co.lorrolio.telriro.queues.impl.domain

/**
 * The queues landing's domain state: NoRmsState or RmsState, and nothing else (QueueDomain.java
 * holds the same class and is not compiled).
 */
sealed class QueueDomain
