package app.im;

/**
 * What a request sent over an IM channel gives back. ResponseHolder is the one kind: callers cast
 * to it to read the parsed reply.
 */
public interface IMResponse {
}
