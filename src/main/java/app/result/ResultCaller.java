package app.result;

import androidx.annotation.NonNull;

import app.result2.ActivityResultContract;

/**
 * Registers callbacks for {@link ActivityResultContract}s and hands out {@link ResultLauncher}s.
 */
public interface ResultCaller {

    /**
     * Registers a {@link ResultCallback} for the given contract and returns a
     * {@link ResultLauncher} to launch the request.
     *
     * @param contract the contract between the caller and result recipient
     * @param callback the callback that receives the result
     */
    @NonNull
    <I, O> ResultLauncher registerForActivityResult(
            @NonNull ActivityResultContract contract,
            @NonNull ResultCallback callback);

    /**
     * Registers a {@link ResultCallback} for the given contract with the given registry and
     * returns a {@link ResultLauncher} to launch the request.
     *
     * @param contract the contract between the caller and result recipient
     * @param registry the registry to register with
     * @param callback the callback that receives the result
     */
    @NonNull
    <I, O> ResultLauncher registerForActivityResult(
            @NonNull ActivityResultContract contract,
            @NonNull ByteEncoder registry,
            @NonNull ResultCallback callback);

}
