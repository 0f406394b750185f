package app.platform

import com.google.android.gms.tasks.TaskCompletionSource

class PendingRequest {
    val data = HashMap<String, Any>()
    val completion = TaskCompletionSource<Any>()

    // Completes the request: with an error when code is set, else with data.
    fun finish(code: String?, message: String?) {
        if (code != null) completion.setException(Exception("$code: $message")) else completion.setResult(data)
    }
}
