package app.auth

import app.crypto.SignInCallback
import com.google.android.gms.tasks.OnFailureListener

// Answers the owner with an error on the main looper, as SignInCallback of the same kind does.
class SignInFailureListener(val owner: e7.q_2, val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        SignInCallback(owner, kind).invoke(e)
    }
}
