@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package H6

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.JobCancellingNode
import kotlinx.coroutines.internal.DispatchedContinuation

/**
 * Both the handler call and parentCancelled route through the same logic, with the same nullable cause.
 */
internal class ChildContinuation(@JvmField val child: CancellableContinuationImpl<*>) : JobCancellingNode() {
    override fun invoke(cause: Throwable?) {
        parentCancelled(cause)
    }

    fun parentCancelled(cause: Throwable?) {
        val state = job

        child.run {
            val token = getContinuationCancellationCause(state)
            val reusable = resumeMode == 2 && (delegate as DispatchedContinuation<*>).isReusable()
            if (reusable) {
                // A reusable continuation hands the cause to its dispatched delegate instead of being cancelled here.
                val dispatched = delegate as DispatchedContinuation<*>
                // The delegate keeps the token, or a cause it already holds, and then this
                // returns without cancelling. (Its field is private to kotlinx.coroutines.)
                if (dispatched.postponeCancellation(token)) {
                    return
                }
            }
            cancel(token)
            if (!reusable) detachChild()
        }
    }
}
