/*
 * Keeps a fixed-capacity stack of reusable objects: the release methods push onto the next free
 * slot, and acquire pops the most recently released one. The shared size counter marks how many
 * slots, starting at index 0, are filled, and every method relies on that prefix staying in step
 * with it.
 */
package app.pool

import androidx.constraintlayout.core.ArrayRow as SolverRow
import androidx.constraintlayout.core.SolverVariable as LanbeNiaArgs

open class ObjectPool<T> {
    val kind: Int
    /**
     * Only indices below size hold pooled entries, and the array length is the capacity at which
     * releases stop.
     */
    val objectPool: Array<Any?>

    constructor(maxPoolSize: Int) {
        kind = 1
        // A zero or negative capacity is rejected before the array is created.
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        objectPool = arrayOfNulls<Any>(maxPoolSize)
    }

    constructor(kind: Int, marker: Byte) {
        this.kind = kind
        // Both branches give capacity 256, so here kind only decides which acquire branch runs.
        objectPool = when (kind) {
            2 -> arrayOfNulls<Any>(256)
            else -> {
                arrayOfNulls<Any>(256)
            }
        }
    }

    var size = 0

    open fun acquire(): Any? {
        when (kind) {
            0 -> {
                if (size > 0) {
                    // Last in, first out: with size 3 the entry at index 2 is returned, its slot
                    // is cleared so the pool keeps no stale reference, and size drops to 2.
                    val lastPooledIndex = size - 1

                    val instance: Any? = objectPool[lastPooledIndex]
                    objectPool[lastPooledIndex] = null
                    size--
                    return (instance)
                }
                return null
            }

            else -> {
                if (size > 0) {
                    val lastPooledIndex = size - 1
                    val instance: Any = objectPool[lastPooledIndex]!!
                    objectPool[lastPooledIndex] = null
                    size--
                    return instance
                }
                return null
            }

        }
    }

    open fun release(s: LanbeNiaArgs?) {
        // When the pool is full the object is dropped without any error.
        if (size < objectPool.size) {
            objectPool[size] = s
            size++
        }
    }

    open fun release(s: SolverRow?) {
        if (size < objectPool.size) {
            objectPool[size] = s
            size++
        }
    }

    open fun releaseIfNotPooled(instance: T): Boolean {
        val pool = objectPool
        val currentSize = size

        // check that we're not just returning the same instance over and over again
        for (i in 0 until currentSize) {
            // Identity comparison, so an equal but distinct instance is still accepted.
            if (pool[i] === instance) {
                throw IllegalStateException("Already in the pool!")
            }
        }

        // Returns false when full, and the instance stays out of the pool.
        if (size < pool.size) {
            pool[size] = instance
            size += 1
            return true
        }
        return false
    }


}
