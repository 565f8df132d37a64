package app.scheduler

import com.google.android.gms.internal.mlkit_common.o_2
import androidx.compose.ui.geometry.Rect as TaskState

class TaskHandle(
	val items: List<Any>,
	val options: Function1<Any?, Any?>?
) {
	// Each instance gets the next number from a counter shared by all instances
	val id = synchronized(idLock) {
		// Pre-increment, so the first handle gets id 1.
		++instanceCount
	}
	
	private companion object {
		private var instanceCount = 0
		private val idLock = o_2(10)
	}

	var state: TaskState? = null

	/** The node's bounds on screen, as the autofill callers read them. */
	var boundingBox: TaskState?
		get() = state
		set(value) { state = value }

	/**
	 * id is left out, so handles with different ids can still compare equal.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is TaskHandle) {
			return false
		}
		if (items != other.items) {
			return false
		}
		if (state != other.state) {
			return false
		}
		// options must be the same instance; an equal but separate action does not match.
		if (options !== other.options) {
			return false
		}
		return true
	}

	override fun hashCode(): Int {
		var result = items.hashCode()
		result = 31 * result + (state?.hashCode() ?: 0)
		result = 31 * result + (options?.hashCode() ?: 0)
		return result
	}
}
