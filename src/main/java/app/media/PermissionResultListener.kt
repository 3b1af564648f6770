package app.media

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.bumptech.glide.c_2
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
    override fun onPermissionRationaleShouldBeShown(
        permissionRequests: MutableList<PermissionRequest>?,
        permissionToken: PermissionToken?,
    ) {
        // Continues straight to the request without showing any rationale.
        permissionToken?.continuePermissionRequest()
    }

    override fun onPermissionsChecked(multiplePermissionsReport: MultiplePermissionsReport?) {
        // Mode 0 always records the result; any other mode records it only when the "permission"
        // preference is already true.
        if (mode == 0) {
            // A missing preferences object skips the recreate step but still records the result.
            val prefs = prefsHolder.element as SharedPreferences?
            if (prefs != null) {
                if (prefs.getBoolean("permission", false)) {
                    // The c_2.a flag is set before recreating, so later results do not recreate
                    // again while it stays true. Reaching recreate requires context to be an
                    // Activity, or the cast throws.
                    if (!c_2.a) {
                        c_2.a = true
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
                // True when at least one permission was denied; a null report counts as not
                // denied.
                c_2.c = true
                Log.d("mypermission", "deny")
            } else {
                c_2.c = false
                Log.d("mypermission", "not deny")
            }
            // Tracked separately from c_2.c because only a permanent denial sets c_2.b; a null
            // report clears it.
            if (multiplePermissionsReport != null && multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
                c_2.b = true
                Log.d("mypermission", "deny")
            } else {
                c_2.b = false
                Log.d("mypermission", "not deny")
            }
        } else {
            val prefs = prefsHolder.element as SharedPreferences?
            if (prefs != null) {
                if (prefs.getBoolean("permission", false)) {
                    val prefs = prefsHolder.element as SharedPreferences?
                    if (prefs != null) {
                        if (prefs.getBoolean("permission", false)) {
                            if (!c_2.a) {
                                c_2.a = true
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
                        c_2.c = true
                        Log.d("mypermission", "deny")
                    } else {
                        c_2.c = false
                        Log.d("mypermission", "not deny")
                    }
                    if (multiplePermissionsReport != null && multiplePermissionsReport.isAnyPermissionPermanentlyDenied) {
                        c_2.b = true
                        Log.d("mypermission", "deny")
                    } else {
                        c_2.b = false
                        Log.d("mypermission", "not deny")
                    }
                }
            }
        }
    }
}
