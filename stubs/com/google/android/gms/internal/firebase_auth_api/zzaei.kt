// Stand-in for Firebase's status-to-exception mapping.
package com.google.android.gms.internal.firebase_auth_api

import com.google.android.gms.common.api.Status

object zzaei {
    fun zza(status: Status): Exception = c5.i("status ${status.statusCode}")
}
