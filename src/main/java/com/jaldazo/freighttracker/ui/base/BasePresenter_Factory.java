/*
 * Supplies BasePresenter objects for Dagger. The presenter takes no arguments, so the factory
 * holds no state and one shared factory serves every view type; get builds a new presenter on each
 * call.
 */
package com.jaldazo.freighttracker.ui.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BasePresenter_Factory<V extends IBaseView> implements Factory<BasePresenter<V>> {

  @Override
  public BasePresenter<V> get() {
    return newInstance();
  }

  public static <V extends IBaseView> BasePresenter_Factory<V> create() {
    return InstanceHolder.getInstance();
  }

  public static <V extends IBaseView> BasePresenter<V> newInstance() {
    return new BasePresenter<V>();
  }

  /**
   * Java initializes this nested class only on the first getInstance call, so the shared factory
   * is created lazily and just once.
   */
  public static final class InstanceHolder {
    public static final BasePresenter_Factory INSTANCE = new BasePresenter_Factory<>();

    public static BasePresenter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
