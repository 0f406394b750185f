package app.callback

interface Callback {
    fun invoke(p1: Any?): Any?
}
