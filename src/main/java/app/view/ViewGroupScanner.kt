/*
 * Yields a view into a sequence, then, when it is a ViewGroup, each descendant depth-first in
 * child order.
 */
package app.view

import android.view.View
import android.view.ViewGroup

class ViewGroupScanner(private val view: View) {
    suspend fun SequenceScope<View>.scan() {
        yield(view)
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                ViewGroupScanner(view.getChildAt(index)).run { this@scan.scan() }
            }
        }
    }
}
