/*
 * Turns an already-parsed JSON element into a typed value by choosing a decoder that matches the
 * element's kind and running the given deserializer through it. The polymorphic variant always
 * decodes an object.
 */
package app.json

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonLiteral
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal fun <T> Json.readJson(element: JsonElement, deserializer: DeserializationStrategy<T>): T =
    when (element) {
        is JsonObject -> JsonObjectDecoder(this, element)
        is JsonArray -> JsonArrayDecoder(this, element)
        is JsonLiteral, JsonNull -> JsonPrimitiveDecoder(this, element as JsonPrimitive)
        //元素只有上面四种
    }.decodeSerializableValue(deserializer)

/**
 * jsonobject 多态,需要替换discriminator
 */
internal fun <T> Json.readPolymorphicJson(
    discriminator: String,
    element: JsonObject,
    deserializer: DeserializationStrategy<T>
): T {
    // The discriminator key and the deserializer's descriptor are handed to the decoder together
    // with the element.
    return JsonObjectDecoder(this, element, discriminator, deserializer.descriptor)
        .decodeSerializableValue(deserializer)
}
