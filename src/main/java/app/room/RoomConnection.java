package app.room;

import androidx.room.Transactor;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface RoomConnection extends AutoCloseable {

    /**
     * Redeclared without a throws clause, so callers need not catch the Exception that
     * AutoCloseable.close allows.
     */
    @Override
    void close();

    /**
     * @param isWrite True if connection will perform write operations
     * @param block   Operation to be executed
     */
    <R> Object useConnection(boolean isWrite, Function2<? super Transactor, ? super Continuation<? super R>, ? extends Object> block, Continuation<? super R> continuation);

    /**
     * An exception type that carries a result value.
     */
    public final class ResultSignal extends Throwable {

        /**
         * Typed Object so any result, including null, is passed through unchanged.
         */
        private final Object result;

        public ResultSignal(Object result) {
            this.result = result;
        }

        public final Object getResult() {
            return result;
        }
    }
}
