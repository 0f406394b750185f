// Stand-in for Firebase's OAuth provider builder: b holds the extras of the sign-in intent.
package z8

import android.os.Bundle
import com.google.firebase.auth.FirebaseAuth

class b_2(val b: Bundle) {
    companion object {
        const val PROVIDER_ID = "com.google.firebase.auth.KEY_PROVIDER_ID"

        fun N(providerId: String, auth: FirebaseAuth) = b_2(Bundle().apply { putString(PROVIDER_ID, providerId) })
    }
}
