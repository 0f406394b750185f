package app.core

class Element
