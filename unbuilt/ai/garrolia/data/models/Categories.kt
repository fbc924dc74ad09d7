/*
 * Serializable wrapper whose only field holds the full list of Category values.
 */
package ai.garrolia.data.models

import kotlinx.serialization.Serializable

@Serializable
data class Categories(val categories: List<Category>)
