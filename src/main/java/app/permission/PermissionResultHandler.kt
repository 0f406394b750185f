/*
 * Receives Android permission-request results and completes the waiting request that its kind
 * selects. Kind 1 answers a scanner PermissionReply, and kind 2 answers a PendingRequest for
 * camera and audio. Kind 0, from the no-argument constructor, needs the caller to set pending and
 * target before the result arrives. Each branch reacts only to its own request code and returns
 * true when it consumed the result, otherwise false. The pending flag keeps kinds 1 and 2 from
 * answering twice.
 */
package app.permission

import android.content.pm.PackageManager

import app.platform.PendingRequest

import app.plugin.PermissionsResultListener

import app.scanner.PermissionReply

import com.google.android.gms.tasks.TaskCompletionSource

import java.util.HashMap

class PermissionResultHandler() : PermissionsResultListener {
    var kind = 0
        private set

    var pending = false
    var target: Any? = null

    constructor(target: PermissionReply) : this() {
        kind = 1
        this.target = target
    }

    constructor(target: PendingRequest) : this() {
        kind = 2
        pending = false
        this.target = target
    }

    override fun onPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean {
        when (kind) {
            1 -> {
                if (!pending && requestCode == 1926) {
                    // Set before completing, so a repeated 1926 result is ignored and the reply
                    // completes once.
                    pending = true
                    val eventSink = target as PermissionReply

                    // If request is cancelled, the result arrays are empty.
                    if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        eventSink.complete("MOBILE_SCANNER_CAMERA_PERMISSION_DENIED")
                    } else {
                        eventSink.complete(null)
                    }
                    return true
                }
                return false
            }
            0 -> {
                if (pending && requestCode == 240) {
                    val request = target as PendingRequest?
                    if (request != null) {
                        // Clearing pending lets the same handler serve a later result once pending
                        // is set true again.
                        pending = false
                        // Status is 1 only when the first grant result is granted; empty or denied
                        // results give 0, which is stored in the request's data map that then
                        // completes the task.
                        val authorizationStatus = if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) 1 else 0
                        val data = request.data as HashMap<String, Any>
                        data["authorizationStatus"] = authorizationStatus
                        (request.completion as TaskCompletionSource<Any>).setResult(data)
                        return true
                    }
                }
                return false
            }
            else -> {
                if (!pending && requestCode == 9796) {
                    pending = true
                    val request = target as PendingRequest
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // Index 0 decides camera and index 1, if present, audio. [GRANTED] or
                        // [GRANTED, GRANTED] finish with no error, [GRANTED, DENIED] gives
                        // AudioAccessDenied, and a denied or empty first entry gives
                        // CameraAccessDenied.
                        if (grantResults.size > 1 && grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                            request.finish(
                                "AudioAccessDenied",
                                "Audio access permission was denied."
                            )
                        } else {
                            request.finish(null, null)
                        }
                    } else {
                        request.finish(
                            "CameraAccessDenied",
                            "Camera access permission was denied."
                        )
                    }
                    return true
                }
                return false
            }
        }
    }
}
