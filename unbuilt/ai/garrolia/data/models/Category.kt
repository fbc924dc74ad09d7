/*
 * Serializable pair of a category name and its icon string.
 */
package ai.garrolia.data.models

import kotlinx.serialization.Serializable

@Serializable
data class Category(val name: String, val icon: String)
