// Stand-in for a provider interface of the consent library's (UMP) internal component graph, which is
// not available here.
package app.consent;

public interface ComponentProvider {
    AppComponents get();
}
