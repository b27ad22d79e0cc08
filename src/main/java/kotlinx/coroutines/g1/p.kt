@file:JvmName("p")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines.g1

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.Symbol

/**
 * Sentinel returned by c when the context holds no ThreadContextElement, so a knows there is
 * nothing to restore.
 */
private val a_4 = Symbol("ZERO")

// Counts the ThreadContextElements in a context, or returns the only one found
private val b_5: (Any?, CoroutineContext.Element) -> Any? = { countOrElement, element ->
    if (element is ThreadContextElement<*>) {
        // found a ThreadContextElement
        when (val count = countOrElement as? Int ?: 1) {
            // The first element found is kept as is. A second one reads as count 1 and becomes 2,
            // since a non-Int accumulator falls back to 1.
            0 -> element
            else -> count + 1
        }
    } else countOrElement // found a regular context element
}

private val c_4: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? =
    { found, element ->
        found ?: (element as? ThreadContextElement<*>) // first ThreadContextElement wins
    }

private val d_5: (s, CoroutineContext.Element) -> s = { state, element ->
    // store the state returned by each ThreadContextElement
    if (element is ThreadContextElement<*>) {
        state.a(element.updateThreadContext(state.b()))
    }
    state
}

@Suppress("UNCHECKED_CAST")
private val e: (s, CoroutineContext.Element) -> s = { state, element ->
    // restore a saved element
    if (element is ThreadContextElement<*>)
        (element as ThreadContextElement<Any?>).restoreThreadContext(state.b(), state.d())
    state
}

/** Counts the ThreadContextElements of [context]; a single one is returned as is */
internal fun b(context: CoroutineContext): Any = context.fold(0, b_5)!!

/** Updates the thread context and returns the state to restore later */
internal fun c(context: CoroutineContext, oldState: Any?): Any? {
    val _oldState = oldState ?: b(context)
    return when {
        // Folding from 0 over a context without any such element leaves 0.
        _oldState == 0 -> a_4
        // With two or more elements, the state returned by each update is collected in s, which is
        // sized from the count.
        _oldState is Int -> context.fold(s(context, _oldState), d_5)
        else -> (_oldState as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

@Suppress("UNCHECKED_CAST")
internal fun a(context: CoroutineContext, oldState: Any?) {
    when {
        oldState === a_4 ->  {}
        // oldState is an s only when c found two or more elements, and e then restores each one.
        oldState is s -> {
            oldState.c()
            context.fold(oldState, e)
        }
        else -> (context.fold(null, c_4) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
    }
}
