/*
 * Contract for reading the current integer input mode and requesting a new one.
 */
package app.input2;

public interface InputModeController {
    int getInputMode();

    boolean requestInputMode(int inputMode);
}
