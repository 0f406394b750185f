package app.plugin

interface PermissionsResultListener {
    fun onPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray): Boolean
}
