/*
 * Runs one suspending fetch as a two-state coroutine body: invoke clones the lambda through create
 * for the given completion and starts it, state 0 sets the step to 1 and calls holder.source.fetch
 * with this as continuation, and state 1 returns or rethrows the resumed result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.work.refresh

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class RefreshCoroutine(
    val holder: RefreshHolder,
    val callback: RefreshCallback,
    completion: Continuation<Any?>?
) : SuspendLambda(
    2, completion
),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        return (create(
            scope,
            continuation
        ) as RefreshCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return RefreshCoroutine(holder, callback, completion as Continuation<Any?>)
    }

    var state = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (state) {
            0 -> {
                result.getOrThrow()
                // The step is advanced before the call, so a resume after fetch suspends lands in
                // state 1.
                state = 1
                return holder.source.fetch(
                    callback,
                    this
                )
            }

            1 -> return result.getOrThrow()

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
