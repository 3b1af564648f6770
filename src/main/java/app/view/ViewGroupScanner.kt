package app.view

import android.view.View
import android.view.ViewGroup
import app.view.a0_2
import app.view.b0_2

class ViewGroupScanner(private val view: View) {
    suspend fun SequenceScope<View>.scan() {
        // The view itself is yielded before any of its descendants.
        yield(view)
        // Only a ViewGroup has children to add after itself.
        if (view is ViewGroup) {
            yieldAll(a0_2(b0_2(view, null), 1))
        }
    }
}
