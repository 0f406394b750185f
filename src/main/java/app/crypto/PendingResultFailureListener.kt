package app.crypto

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

class PendingResultFailureListener(val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.e("TAG", "checkPending:onFailure", e)
    }
}
