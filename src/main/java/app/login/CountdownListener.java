/*
 * Callbacks for each decremented count and for the end of the countdown.
 */
package app.login;

public interface CountdownListener {
    void onLeftCountMinus(int countTime);
    void onMinusComplete();
}
