/*
 * Adapts FragmentModule.providesGroupPresenter to a Provider. get() obtains a
 * PermissionGroupPresenterImpl from the wrapped provider, lets the module return it as
 * IPermissionGroupPresenter, and throws NullPointerException on a null result. Without the
 * DoubleCheck wrapper added in DaggerActivityComponent, each get() would reach the implementation
 * provider again and yield a new presenter.
 */
package in.obvetix.permissionchecker.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.obvetix.permissionchecker.permissiongrouplist.IPermissionGroupPresenter;
import in.obvetix.permissionchecker.permissiongrouplist.IPermissionGroupView;
import in.obvetix.permissionchecker.permissiongrouplist.PermissionGroupPresenterImpl;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FragmentModule_ProvidesGroupPresenterFactory implements Factory<IPermissionGroupPresenter<IPermissionGroupView>> {
  private final FragmentModule module;

  private final Provider<PermissionGroupPresenterImpl<IPermissionGroupView>> permissionGroupPresenterProvider;

  public FragmentModule_ProvidesGroupPresenterFactory(
      FragmentModule module, 
      Provider<PermissionGroupPresenterImpl<IPermissionGroupView>> permissionGroupPresenterProvider) {  
    // These asserts check only when Java assertions are enabled; otherwise a null provider fails
    // at the first get().
    assert module != null;
    this.module = module;
    assert permissionGroupPresenterProvider != null;
    this.permissionGroupPresenterProvider = permissionGroupPresenterProvider;
  }

  @Override
  public IPermissionGroupPresenter<IPermissionGroupView> get() {  
    // The wrapped provider is called on every get(), so any caching has to come from whoever holds
    // this factory.
    return Preconditions.checkNotNull(
        module.providesGroupPresenter(permissionGroupPresenterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IPermissionGroupPresenter<IPermissionGroupView>> create(
      FragmentModule module, 
      Provider<PermissionGroupPresenterImpl<IPermissionGroupView>> permissionGroupPresenterProvider) {  
    return new FragmentModule_ProvidesGroupPresenterFactory(module, permissionGroupPresenterProvider);
  }

  /** Proxies {@link FragmentModule#providesGroupPresenter(PermissionGroupPresenterImpl)}. */
  public static IPermissionGroupPresenter<IPermissionGroupView> proxyProvidesGroupPresenter(
      FragmentModule instance, PermissionGroupPresenterImpl<IPermissionGroupView> permissionGroupPresenter) {  
    // Hands the presenter straight to the module, with no null check on the result.
    return instance.providesGroupPresenter(permissionGroupPresenter);
  }
}
