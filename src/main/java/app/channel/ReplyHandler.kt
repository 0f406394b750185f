package app.channel

interface ReplyHandler {
    fun reply(value: Any?)
}
