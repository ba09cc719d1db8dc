/*
 * Provider whose get forwards to another provider that is attached later through setDelegate, so
 * it can be handed out before the real one exists.
 */
package app.inject.provider;

import javax.inject.Provider;

import com.google.common.base.Preconditions;

/**
 * 惰性工厂模式。
 * 创建一个对象之后，它是可以被间接引用的。然后它的内部指向了一个已经存在的工厂。
 * 在它引用的工厂创建之后，这个factory才被设定并且被使用。
 * 它的作用是在注入是延迟持有已经的工厂的引用
 */
public final class DelegateFactory implements Factory {
  private Provider delegate;

  /**
   * 在给定的{@link DelegateFactory}实例中，设定{@link Provider}
   */
  public static <T> void setDelegate(Provider<T> delegateFactory, Provider<T> delegateProvider) {
    // The first argument must be a DelegateFactory, or the cast fails. A delegate can be set only
    // once; a second call throws.
    Preconditions.checkNotNull(delegateProvider);
    DelegateFactory asDelegateFactory = (DelegateFactory) delegateFactory;
    if (asDelegateFactory.delegate != null) {
      throw new IllegalStateException();
    }
    asDelegateFactory.delegate = delegateProvider;
  }

  @Override
  public Object get() {
    // Throws until setDelegate has run.
    if (delegate == null) {
      throw new IllegalStateException();
    }
    return delegate.get();
  }

  @Deprecated
  public void setDelegatedProvider(Provider<Object> delegate) {
    setDelegate(this, delegate);
  }
}
