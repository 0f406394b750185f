package app.result

class Payload(val result: Any?)
