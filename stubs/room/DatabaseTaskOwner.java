// Stand-in for the Room-internal owner of the lambda merged into VideoActionTask, kind 4 (never
// created by the app).
package room;

public class DatabaseTaskOwner {
}
