/*
 * Adapts FragmentModule.providedAppDetailsPresenter to a Provider. get() pulls an
 * AppDetailsPresenterImpl from the wrapped provider, hands it to the module, and throws
 * NullPointerException if the module returns null. It caches nothing itself.
 * DaggerActivityComponent wraps it in DoubleCheck, so the implementation provider is reached only
 * once per fragment component.
 */
package in.obvetix.permissionchecker.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import in.obvetix.permissionchecker.appdetails.AppDetailsPresenterImpl;
import in.obvetix.permissionchecker.appdetails.IAppDetailsPresenter;
import in.obvetix.permissionchecker.appdetails.IAppDetailsView;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class FragmentModule_ProvidedAppDetailsPresenterFactory implements Factory<IAppDetailsPresenter<IAppDetailsView>> {
  private final FragmentModule module;

  private final Provider<AppDetailsPresenterImpl<IAppDetailsView>> appDetailsPresenterProvider;

  public FragmentModule_ProvidedAppDetailsPresenterFactory(FragmentModule module, Provider<AppDetailsPresenterImpl<IAppDetailsView>> appDetailsPresenterProvider) {  
    // These asserts check only when Java assertions are enabled. Otherwise a null argument is
    // stored and shows up later as a NullPointerException from get().
    assert module != null;
    this.module = module;
    assert appDetailsPresenterProvider != null;
    this.appDetailsPresenterProvider = appDetailsPresenterProvider;
  }

  @Override
  public IAppDetailsPresenter<IAppDetailsView> get() {  
    return Preconditions.checkNotNull(
        module.providedAppDetailsPresenter(appDetailsPresenterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAppDetailsPresenter<IAppDetailsView>> create(FragmentModule module, Provider<AppDetailsPresenterImpl<IAppDetailsView>> appDetailsPresenterProvider) {  
    return new FragmentModule_ProvidedAppDetailsPresenterFactory(module, appDetailsPresenterProvider);
  }

  /** Proxies {@link FragmentModule#providedAppDetailsPresenter(AppDetailsPresenterImpl)}. */
  public static IAppDetailsPresenter<IAppDetailsView> proxyProvidedAppDetailsPresenter(FragmentModule instance, AppDetailsPresenterImpl<IAppDetailsView> appDetailsPresenter) {  
    // Passes the given presenter through with no null check.
    return instance.providedAppDetailsPresenter(appDetailsPresenter);
  }
}
