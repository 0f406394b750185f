package app.async

// The result of a pigeon call: failure is null on success.
class Outcome(val failure: Throwable?)
