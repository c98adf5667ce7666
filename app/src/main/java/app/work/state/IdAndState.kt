/*
 * Holds a work id together with its WorkInfo state. Equality and hash use both fields, so it can
 * serve as a set or map key.
 */
package app.work.state

import androidx.work.WorkInfo.State as WorkState

class IdAndState {

    /**
     * Both must be assigned before equals, hashCode or toString, which throw on an unset lateinit.
     */
    lateinit var workId: String
    lateinit var state: WorkState


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdAndState) return false
        if (workId != other.workId) return false
        return if (state != other.state) false else true
    }

    override fun hashCode(): Int {
        var result = workId.hashCode()
        result = result * 31 + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "IdAndState(id=$workId, state=$state)"
    }
}
