package app.core

enum class Completion { INSTANCE }

class Element
