/*
 * Builds an iterator that reads a stream of values from a lexer laid out in one of two ways. The
 * requested mode is first resolved against the input, which may consume the array's opening token,
 * and the resolved mode then picks the iterator.
 */
package app.json

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.DecodeSequenceMode
import kotlinx.serialization.json.Json

@OptIn(ExperimentalSerializationApi::class)
internal fun <T> JsonIterator(
    mode: DecodeSequenceMode,
    json: Json,
    lexer: JsonLexer,
    deserializer: DeserializationStrategy<T>
): Iterator<T> {
    // determineFormat never returns AUTO_DETECT, so the error branch only keeps the when
    // exhaustive; the chosen iterator starts after any consumed opening token.
    return when (determineFormat(lexer, mode)) {
        DecodeSequenceMode.WHITESPACE_SEPARATED -> WhitespaceSeparatedIterator(json, lexer, deserializer)
        DecodeSequenceMode.ARRAY_WRAPPED -> ArrayWrappedIterator(json, lexer, deserializer)
        DecodeSequenceMode.AUTO_DETECT -> error("AbstractJsonLexer.determineFormat must be called beforehand.")
    }
}

private fun determineFormat(lexer: AbstractJsonLexer, mode: DecodeSequenceMode): DecodeSequenceMode {
    return when (mode) {
        DecodeSequenceMode.WHITESPACE_SEPARATED -> {
            DecodeSequenceMode.WHITESPACE_SEPARATED
        }

        DecodeSequenceMode.ARRAY_WRAPPED -> {
            // An explicit array mode requires the input to open with an array, and otherwise
            // reports the expected token through fail.
            if (!consumeArrayStartIfPresent(lexer)) lexer.fail(8.toByte())
            DecodeSequenceMode.ARRAY_WRAPPED
        }

        DecodeSequenceMode.AUTO_DETECT -> {
            // For input [1,2] this gives ARRAY_WRAPPED with the bracket consumed; for 1 2 it gives
            // WHITESPACE_SEPARATED with nothing consumed.
            if (consumeArrayStartIfPresent(lexer))
                DecodeSequenceMode.ARRAY_WRAPPED
            else
                DecodeSequenceMode.WHITESPACE_SEPARATED
        }
    }
}

private fun consumeArrayStartIfPresent(lexer: AbstractJsonLexer): Boolean {
    // token 8 marks the start of an array
    if (lexer.peekNextToken() == 8.toByte()) {
        // On a match the token is consumed, so the caller sees the lexer already past it; any
        // other token leaves the position unchanged.
        lexer.consumeNextToken(8.toByte())
        return true
    }
    return false
}
