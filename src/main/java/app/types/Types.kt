package app.types

object EntryType { const val code = 1 }

object GroupType { const val code = 2 }

object ItemType { const val code = 3 }

object ValueType { const val code = 4 }
