package app.state;

/**
 * Outcome of the last media permission request, written by PermissionResultListener: recreated
 * once the screen was recreated after a grant, permanentlyDenied when a permission was refused for
 * good, denied when any was refused.
 */
public final class PermissionResults {
    public static boolean recreated;
    public static boolean permanentlyDenied;
    public static boolean denied;

    private PermissionResults() {
    }
}
