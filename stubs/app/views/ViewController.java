// Stand-in for a view controller of the merged library code (owner unknown, not available here).
package app.views;

public class ViewController {
}
