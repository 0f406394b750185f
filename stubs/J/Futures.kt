// Stand-ins for CameraX's settable future (j_2) and surface output (l_2), which keep a completer.
package J

class j_2 {
    var p: Q.i? = null
}

class l_2 {
    var j0: Q.i? = null
}
