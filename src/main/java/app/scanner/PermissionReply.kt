package app.scanner

fun interface PermissionReply {
    fun complete(error: String?)
}
