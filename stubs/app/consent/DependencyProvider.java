// Stand-in for a provider interface of the consent library's (UMP) internal component graph.
package app.consent;

public interface DependencyProvider {
    Object get();
}
