/*
 * Factory that returns the same held object on every get. create rejects null, while
 * createNullable maps null to one shared empty factory.
 */
package app.inject.provider;

import ln.Lazy2;

/**
 * 一个简单的依赖{@link Factory}接口，它会返回提供的实例。
 * 这个类支持{@code null}，但是并不建议提供{@code null}.
 */
public final class InstanceFactory implements Factory, Lazy2 {
  /**
   * Every createNullable(null) call returns this single object, so no new factory is made for each
   * null.
   */
  private static final InstanceFactory NULL_FACTORY = new InstanceFactory(null);

  /** 创建一个实例工厂，作为{@link Factory}使用。返回的工厂之外产生的结果不能为null。 */
  public static <T> Factory create(T instance) {
    return new InstanceFactory(Preconditions.checkNotNull(instance, "instance cannot be null"));
  }

  public static <T> Factory createNullable(T instance) {
    return instance == null ? emptyFactory() : new InstanceFactory(instance);
  }

  private static InstanceFactory emptyFactory() {
    return NULL_FACTORY;
  }

  private final Object instance;

  private InstanceFactory(Object instance) {
    this.instance = instance;
  }

  @Override
  public Object get() {
    return instance;
  }
}
