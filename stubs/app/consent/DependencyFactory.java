// Stand-in for a factory interface of the consent library's (UMP) internal component graph.
package app.consent;

public interface DependencyFactory extends DependencyProvider {
}
