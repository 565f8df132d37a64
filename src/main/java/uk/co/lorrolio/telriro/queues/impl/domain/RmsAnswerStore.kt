/*
 * Records an answer from a flow in the repository's answers map, stored under the key's name.
 */
package uk.co.lorrolio.telriro.queues.impl.domain

import uk.co.lorrolio.telriro.queues.impl.data.LogoutCacheClearer

class RmsAnswerStore(internal val rmsFlowRepo: LogoutCacheClearer) {

    fun saveAnswer(answer: Any, key: RmsFlowKey) {
        rmsFlowRepo.answers[key.name] = answer
    }
}
