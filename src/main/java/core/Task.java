package core;

/**
 * A piece of background work that can be cancelled.
 */
public interface Task {
    /** Cancels the work; mayInterrupt also interrupts it while it runs. */
    boolean cancel(boolean mayInterrupt);
}
