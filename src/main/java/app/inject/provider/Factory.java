/*
 * Raw Provider subtype implemented by the delegating and fixed-instance factories.
 */
package app.inject.provider;

import javax.inject.Provider;

public interface Factory extends Provider {}
