/*
 * Checks that the network entities' kotlinx.serialization serializers read the backend's
 * snake_case JSON into their properties and write it back unchanged. roundTrip decodes a wire
 * string, encodes the value again with the same Json and asserts the text is identical, so key
 * order, key names and omitted nulls must all match. A second test shows that decoding throws when
 * a required field is absent.
 */
package ai.garrolia.app.network.entity

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The backend's wire JSON (survey 7 §8) read and written by the entities' own serializers. */
class EntityWireTest {
    // the flags the app's Json sets: nulls left out, structured map keys
    private val json = Json { explicitNulls = false; allowStructuredMapKeys = true }

    @Suppress("UNCHECKED_CAST")
    private fun <T> roundTrip(serializer: KSerializer<*>, wire: String): T {
        // The cast is unchecked: T comes from the caller's expected type, so a serializer of
        // another type would only fail where the value is used.
        val s = serializer as KSerializer<T>
        val value = json.decodeFromString(s, wire)
        // Text is compared rather than objects, so a property declared in a different order or a
        // null written out would fail here.
        assertEquals(wire, json.encodeToString(s, value))
        return value
    }

    @Test
    fun entitiesReadAndWriteTheWireShapes() {
        val categories: CategoriesEntity = roundTrip(CategoriesEntity.Companion.serializer(),
            """{"categories":[{"name":"Random","icon_url":"http://h/r.png"},{"name":"Beach","icon_url":"http://h/b.png"}]}""")
        assertEquals(listOf("Random", "Beach"), categories.categories.map { it.name })
        // The wire key icon_url lands in the property icon.
        assertEquals("http://h/b.png", categories.categories[1].icon)

        val identity: IdentityImageEntity = roundTrip(IdentityImageEntity.Companion.serializer(),
            """{"identity_image_id":"id1","identity_image_url":"http://h/i.jpg","identity_traits":{"eye_color":"blue","gender":"Female","skin_color":"Light"}}""")
        assertEquals("id1", identity.id)
        assertEquals("Female", identity.traits!!.gender)
        // hair_color is absent from the wire, so the property is null and is not written back.
        assertNull(identity.traits!!.hairColor)

        val request: GenerateImageEntity = roundTrip(GenerateImageEntity.Companion.serializer(),
            """{"user_id":"u1","identity_image_id":"id1","category":"Random","gender":"Male","skin_color":"Dark"}""")
        assertNull(request.prompt)
        assertEquals("Dark", request.skinColor)

        roundTrip<ImageReactionEntity>(ImageReactionEntity.Companion.serializer(),
            """{"user_id":"u1","image_id":"a.png","reaction":"like"}""")

        val page: PagingResponse<ImageGalleryEntity> = roundTrip(
            PagingResponse.Companion.serializer<ImageGalleryEntity>(ImageGalleryEntity.Companion.serializer()),
            """{"items":[{"url":"http://h/1.png","reaction":"like"},{"url":"http://h/2.png"}],"total":12,"page":2,"size":2,"pages":6}""")
        // The second item has no reaction key, so it decodes as null.
        assertEquals(listOf("like", null), page.items.map { it.reaction })
        assertEquals(listOf(12, 2, 2, 6), listOf(page.total, page.page, page.size, page.pages))
    }

    @Test
    fun missingRequiredFieldIsRefused() {
        val e = assertThrows(MissingFieldException::class.java) {
            json.decodeFromString(CategoriesEntity.Companion.serializer(), """{"categories":[{"name":"Random"}]}""")
        }
        // Only icon_url is reported, because name is present in the one category given.
        assertEquals(listOf("icon_url"), e.missingFields)
    }
}
