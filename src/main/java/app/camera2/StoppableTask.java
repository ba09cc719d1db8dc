/*
 * A Runnable that can also be told to stop; RelayIpPortTask implements it.
 */
package app.camera2;

public interface StoppableTask extends Runnable {
	void stop();
}
