/*
 * Adapts FragmentModule.providesCompositeDisposable to a Provider. Each get() yields a new
 * container and throws NullPointerException if the module returns null. Sharing within a fragment
 * component comes from DaggerActivityComponent's DoubleCheck wrapper.
 */
package in.obvetix.permissionchecker.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

@SuppressWarnings("all")
public final class FragmentModule_ProvidesCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final FragmentModule module;

  public FragmentModule_ProvidesCompositeDisposableFactory(FragmentModule module) {  
    // This assert checks only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {  
    return Preconditions.checkNotNull(
        module.providesCompositeDisposable(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompositeDisposable> create(FragmentModule module) {  
    return new FragmentModule_ProvidesCompositeDisposableFactory(module);
  }

  /** Proxies {@link FragmentModule#providesCompositeDisposable()}. */
  public static CompositeDisposable proxyProvidesCompositeDisposable(FragmentModule instance) {  
    // Bypasses the null check that get() applies.
    return instance.providesCompositeDisposable();
  }
}
