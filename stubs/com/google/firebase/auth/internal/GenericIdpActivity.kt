// Stand-in for Firebase's sign-in activity: with no identity provider to ask, it signs in the
// provider's user of the auth handed on by l5.u_2 and completes the sign-in in progress.
package com.google.firebase.auth.internal

import android.app.Activity
import android.os.Bundle
import app.auth.SignInResult

class GenericIdpActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val auth = l5.u_2.a!!
        auth.user = intent.getStringExtra(z8.b_2.PROVIDER_ID)
        auth.t.b.source?.setResult(SignInResult(SignInResult.Account(SignInResult.Details(auth.user))))
        finish()
    }
}
