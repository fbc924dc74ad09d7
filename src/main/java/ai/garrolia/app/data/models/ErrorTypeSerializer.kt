package ai.garrolia.app.data.models

import kotlinx.serialization.KSerializer

/** ErrorType on the wire (unknown, not_enough_energy, no_face_detected, nsfw_detected): its own serializer. */
@Suppress("UNCHECKED_CAST")
object ErrorTypeSerializer : KSerializer<ErrorType> by (ErrorType.Companion.serializer() as KSerializer<ErrorType>)
