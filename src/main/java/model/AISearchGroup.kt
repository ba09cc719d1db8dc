package model

/**
 * Header row of the AI search results: a group name and how many videos were found.
 */
data class AISearchGroup(val name: String, val total: Int)
