// Stand-in for Firebase Auth (a sign-in service; nothing is signed in for real): one user, and at
// most one sign-in in progress, whose task stays as the pending result.
package com.google.firebase.auth

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class FirebaseAuth private constructor() {
    val t = SignInHandler()
    var user: String? = null

    // Signs the user out; fails when nobody is signed in.
    fun h() {
        if (user == null) throw c5.i("No user is signed in")
        user = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}

class SignInHandler {
    val a = PendingResult()
    val b = SignInStarter()
}

// The last sign-in's task (a) and when it began (c).
class PendingResult {
    var a: Task<*>? = null
    var c = 0L
}

class SignInStarter {
    var source: TaskCompletionSource<Any?>? = null

    // Makes source the sign-in in progress; false while another one is still in progress.
    fun p(activity: Activity, source: TaskCompletionSource<Any?>, auth: FirebaseAuth, user: Any?): Boolean {
        if (this.source?.task?.isComplete == false) return false
        this.source = source
        auth.t.a.a = source.task
        auth.t.a.c = System.currentTimeMillis()
        return true
    }
}
