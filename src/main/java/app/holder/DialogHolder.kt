package app.holder

import kotlin.jvm.internal.Ref

/** The holder the screens pass a dialog or view in: a Kotlin Ref, under the name ActionClickListener imports. */
typealias DialogHolder = Ref.ObjectRef<Any?>
