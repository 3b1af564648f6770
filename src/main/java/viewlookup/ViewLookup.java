package viewlookup;

/** The bindings' view lookup under the name this package's callers import; see views.ViewLookup. */
public final class ViewLookup extends views.ViewLookup {
}
