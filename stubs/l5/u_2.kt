// Stand-in for Firebase's sign-in store: keeps the auth of the sign-in for GenericIdpActivity.
package l5

import android.content.Context
import com.google.firebase.auth.FirebaseAuth

object u_2 {
    var a: FirebaseAuth? = null

    fun b(context: Context, auth: FirebaseAuth) {
        a = auth
    }
}
