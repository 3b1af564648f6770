package runtime;

/** The Kotlin runtime checks under the name this package's callers import; see kotlinsupport.KotlinSupport. */
public final class KotlinSupport extends kotlinsupport.KotlinSupport {
}
