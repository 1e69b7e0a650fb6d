/*
 * Adapts FragmentModule.providedAppListPresenter to a Provider. get() asks the wrapped provider
 * for a new AppListPresenterImpl, passes it through the module, and rejects a null result with
 * NullPointerException. The single-instance-per-child behaviour comes from the DoubleCheck wrapper
 * that DaggerActivityComponent adds, not from this class.
 */
package in.obvetix.permissionchecker.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.obvetix.permissionchecker.applicationslist.AppListPresenterImpl;
import in.obvetix.permissionchecker.applicationslist.IAppListPresenter;
import in.obvetix.permissionchecker.applicationslist.IAppListView;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FragmentModule_ProvidedAppListPresenterFactory implements Factory<IAppListPresenter<IAppListView>> {
  private final FragmentModule module;

  private final Provider<AppListPresenterImpl<IAppListView>> appListPresenterProvider;

  public FragmentModule_ProvidedAppListPresenterFactory(FragmentModule module, Provider<AppListPresenterImpl<IAppListView>> appListPresenterProvider) {  
    // These asserts run only with Java assertions enabled, so nulls are not reliably rejected
    // here.
    assert module != null;
    this.module = module;
    assert appListPresenterProvider != null;
    this.appListPresenterProvider = appListPresenterProvider;
  }

  @Override
  public IAppListPresenter<IAppListView> get() {  
    return Preconditions.checkNotNull(
        module.providedAppListPresenter(appListPresenterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAppListPresenter<IAppListView>> create(FragmentModule module, Provider<AppListPresenterImpl<IAppListView>> appListPresenterProvider) {  
    return new FragmentModule_ProvidedAppListPresenterFactory(module, appListPresenterProvider);
  }

  /** Proxies {@link FragmentModule#providedAppListPresenter(AppListPresenterImpl)}. */
  public static IAppListPresenter<IAppListView> proxyProvidedAppListPresenter(FragmentModule instance, AppListPresenterImpl<IAppListView> appListPresenter) {  
    // Calls the module directly, skipping the null check done in get().
    return instance.providedAppListPresenter(appListPresenter);
  }
}
