/*
 * Shares cancel tags across threads in a concurrent map that request setup writes and the
 * interceptor reads.
 */
package http.interceptor

import java.util.concurrent.ConcurrentHashMap

/**
 * The tags set by RequestBuilder.setTag: true while active, false once RequestExecutor.cancel(tag)
 * ran. Requests carry their tag in the [HEADER] that CancelTagInterceptor reads.
 */
object TagRegistry {
    const val HEADER = "cancel_tag"
    private val tags = ConcurrentHashMap<String, Boolean>()

    /**
     * Returns the live map itself, not a copy, so readers see later changes.
     */
    fun active(): Map<String, Boolean> = tags

    fun register(tag: String) {
        tags[tag] = true
    }

    /**
     * Keeps the tag with false instead of removing it, so a cancelled tag stays distinct from an
     * unknown one.
     */
    fun deactivate(tag: String) {
        tags[tag] = false
    }
}
