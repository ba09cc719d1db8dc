/*
 * Runnable that, when run, invokes the callback field of its TaskHost owner.
 */
package app.async;

/**
 * Runnable que invoca callback
 */
public final class CallbackRunnable implements Runnable {
	public final TaskHost owner;
	
	public CallbackRunnable(TaskHost taskHost) {owner = taskHost;}
	
	@Override
	public final void run() {
		owner.callback.invoke();
	}
}
