// Stand-in for a play-services-measurement internal class (not available here) whose instance is
// only passed to the AppHelper(MeasurementSource) constructor of the merged measurement code.
package app.session;

public class MeasurementSource {
}
