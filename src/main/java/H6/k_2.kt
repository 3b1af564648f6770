package H6

import kotlinx.coroutines.internal.DispatchedContinuation

/**
 * Both the handler call and q route through the same logic, with the same nullable cause.
 */
class k_2(@JvmField val g: h_2) : b0_2() {
    override fun invoke(cause: Throwable?) {
        q(cause)
    }

    override fun q(cause: Throwable?) {
        val state = p()

        g.run {
            val token = s(state)
            if (y()) {
                // A reusable continuation hands the cause to its dispatched delegate instead of being cancelled here.
                val dispatched = f as DispatchedContinuation<*>
                // Each pass rereads the field. A failed compareAndSet retries while the field
                // still holds what was read; otherwise the outer loop rereads.
                outer@ while (true) {
                    val updater = DispatchedContinuation.j
                    val current = updater.get(dispatched)
                    val claimed = M6.j_2.b
                    // If the field holds the marker, swap in the token and return without calling
                    // h(token).
                    if (current == claimed) {
                        do {
                            if (updater.compareAndSet(dispatched, claimed, token)) {
                                return
                            }
                        } while (updater.get(dispatched) === claimed)
                        continue
                    }
                    // A Throwable already stored also returns before h(token).
                    if (current is Throwable) {
                        return
                    }
                    do {
                        if (updater.compareAndSet(dispatched, current, null)) {
                            break@outer
                        }
                    } while (updater.get(dispatched) === current)
                }
            }
            h(token)
            if (!y()) q()
        }
    }
}
