/*
 * Turns a Dexter multi-permission result into shared flags on PermissionResults and, when the
 * stored "permission" preference is true, recreates the Activity at most once while the recreated
 * flag stays set. The SharedPreferences come through a Ref holder that is read only when a result
 * arrives, so its element may be filled in after construction and may still be null. With mode 0
 * the denied and permanentlyDenied flags are refreshed on every result. With any other mode they
 * are refreshed only when the preferences exist and hold true for "permission".
 */
package app.media

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.state.PermissionResults
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import kotlin.jvm.internal.Ref

class PermissionResultListener(
    private val prefsHolder: Ref.ObjectRef<*>,
    private val context: Context,
    private val mode: Int,
) : MultiplePermissionsListener {
    /**
     * Continuing the token lets Dexter go on with the request without the app showing any
     * rationale of its own first.
     */
    override fun onPermissionRationaleShouldBeShown(
        permissionRequests: MutableList<PermissionRequest>?,
        permissionToken: PermissionToken?,
    ) {
        permissionToken?.continuePermissionRequest()
    }

    /**
     * In both branches a null report counts as no denial, so both flags end up false.
     */
    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport?) {
        // In this branch both flags are written whatever the preference holds, so they always
        // reflect the latest report.
        if (mode == 0) {
            // A null element here skips only the recreate step, not the flag updates below.
            val prefs = prefsHolder.element as SharedPreferences?
            if (prefs != null) {
                if (prefs.getBoolean("permission", false)) {
                    // The recreated flag is set before recreating, so later results do not recreate
                    // again while it stays true. Reaching recreate requires context to be an
                    // Activity, or the cast throws.
                    if (!PermissionResults.recreated) {
                        PermissionResults.recreated = true
                        (context as Activity).recreate()
                    }
                }
            }

            val deniedPermissionResponses = multiplePermissionsReport?.deniedPermissionResponses

            // Checks whether the user denied any permissions.
            if (
                multiplePermissionsReport != null &&
                deniedPermissionResponses != null &&
                deniedPermissionResponses.isNotEmpty()
            ) {
                PermissionResults.denied = true
                Log.d("mypermission", "deny")
            } else {
                PermissionResults.denied = false
                Log.d("mypermission", "not deny")
            }
            // Tracked apart from denied because only a permanent denial sets permanentlyDenied; a null
            // report clears it.
            if (multiplePermissionsReport != null && multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
                PermissionResults.permanentlyDenied = true
                Log.d("mypermission", "deny")
            } else {
                PermissionResults.permanentlyDenied = false
                Log.d("mypermission", "not deny")
            }
        } else {
            // Any non-zero mode leaves denied and permanentlyDenied at their previous values
            // unless prefs is non-null and "permission" reads true.
            val prefs = prefsHolder.element as SharedPreferences?
            if (prefs != null) {
                if (prefs.getBoolean("permission", false)) {
                    val prefs = prefsHolder.element as SharedPreferences?
                    if (prefs != null) {
                        if (prefs.getBoolean("permission", false)) {
                            if (!PermissionResults.recreated) {
                                PermissionResults.recreated = true
                                (context as Activity).recreate()
                            }
                        }
                    }

                    val deniedPermissionResponses = multiplePermissionsReport?.deniedPermissionResponses

                    // Checks whether the user denied any permissions.
                    if (
                        multiplePermissionsReport != null &&
                        deniedPermissionResponses != null &&
                        deniedPermissionResponses.isNotEmpty()
                    ) {
                        PermissionResults.denied = true
                        Log.d("mypermission", "deny")
                    } else {
                        PermissionResults.denied = false
                        Log.d("mypermission", "not deny")
                    }
                    if (multiplePermissionsReport != null && multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
                        PermissionResults.permanentlyDenied = true
                        Log.d("mypermission", "deny")
                    } else {
                        PermissionResults.permanentlyDenied = false
                        Log.d("mypermission", "not deny")
                    }
                }
            }
        }
    }
}
