/*
 * Wraps an Int tag behind a private constructor that creates only two instances, touch (1) and
 * keyboard (2); toString names these two and returns Error for any other value.
 */
package app.input2

/**
 * An input mode: touch or keyboard.
 */
@JvmInline
value class InputMode private constructor(private val value: Int) {
    override fun toString(): String {
        return when (this) {
            touch -> "Touch"
            keyboard -> "Keyboard"
            else -> "Error"
        }
    }

    companion object {
        val touch = InputMode(1)
        val keyboard = InputMode(2)
    }
}
