/*
 * Wraps a provider so that its first result is cached and returned by every later get, using
 * double-checked locking over volatile fields. provider and lazy return their argument unchanged
 * when it already has that behavior.
 */
package app.inject.provider;

import javax.inject.Provider;

import ln.Lazy2;

/** 基于单例模式的工厂。 */
public final class SingleCheck implements Provider, Lazy2 {

  @SuppressWarnings("unchecked")
  private static final Object UNINITIALIZED = new Object();

  private volatile Provider factory;
  /**
   * UNINITIALIZED is a private sentinel, so even a null result counts as computed.
   */
  private volatile Object instance = UNINITIALIZED;

  private SingleCheck(Provider factory) {
    this.factory = factory;
  }

  /**
   * 对给定的{@code Provider}创建为一个新的{@code Provider}。 *
   */
  public static <P extends Provider<T>, T> Provider<T> provider(P delegate) {
    Preconditions.checkNotNull(delegate);
    if (delegate instanceof SingleCheck) {
      return delegate;
    }
    return new SingleCheck(delegate);
  }

  /**
   * 为一个给定的{@code Provider}创建一个新的{@code Lazy}单例。参考{@code provider}方法。
   */
  @SuppressWarnings("unchecked")
  public static <P extends Provider<T>, T> Lazy2 lazy(P provider) {
    // Any Lazy2, such as an InstanceFactory, is returned as-is.
    if (provider instanceof Lazy2) {
      return (Lazy2) provider;
    }
    return new SingleCheck(Preconditions.checkNotNull(provider));
  }

  /** 惰性加载 这个方法无论如何都是要线程安全的，此时的工厂不能为空（性能传达） */
  @Override
  public Object get() {
    Object result = instance;
    if (result == (Object) UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == (Object) UNINITIALIZED) {
          // factory.get() may re-enter get() on this thread, since the monitor is reentrant.
          // resolveScoped then accepts a value stored by that inner call only if it is the same
          // object. The factory reference is released afterwards.
          result = factory.get();
          instance = resolveScoped(instance, result);
          factory = null;
        }
      }
    }
    return result;
  }

  private static Object resolveScoped(Object provided, Object provider) {
    if (provided == UNINITIALIZED || provided == provider) {
      return provider;
    }
    throw new IllegalStateException(
        "Scoped provider was invoked recursively returning "
            + "different results: "
            + provided
            + " & "
            + provider
            + ". This is likely due to a circular dependency.");
  }
}
