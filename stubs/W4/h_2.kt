// Stand-in for a library's view matcher.
package W4

import android.view.View

fun interface h_2 {
    fun a(view: View): Boolean
}
