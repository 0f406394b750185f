package app.random

object Generator {
    val DEFAULT = java.util.Random()
}
