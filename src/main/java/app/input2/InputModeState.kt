/*
 * Keeps the current InputMode in Compose mutable state, so reads during composition recompose when
 * it changes; requestInputMode only defers to the supplied handler and does not change the mode.
 */
package app.input2

import androidx.compose.runtime.mutableStateOf

internal class InputModeState(
    inputMode: InputMode,
    private val requestHandler: (InputMode) -> Boolean,
) : InputModeController {
    private val inputModeState = mutableStateOf(inputMode)
    override var inputMode: InputMode
        get() = inputModeState.value
        set(value) {
            inputModeState.value = value
        }

    override fun requestInputMode(inputMode: InputMode): Boolean = requestHandler(inputMode)
}
