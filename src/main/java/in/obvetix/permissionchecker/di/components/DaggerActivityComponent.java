/*
 * Implements ActivityComponent. Builder collects an ActivityModule and an ApplicationComponent,
 * and build() rejects either one if it is missing. The constructor then wires providers for the
 * activity Context, a LayoutInflater and the application's DataProvider. Each
 * plusFragmentComponent() call creates a FragmentComponentImpl that reuses those three outer
 * providers and adds its own cached CompositeDisposable and presenters. Fragments injected through
 * the same child therefore share those objects, while a second child builds fresh ones. Fragment
 * injection runs members injectors that pull adapters, a layout manager and presenters from these
 * providers at the moment inject is called.
 */
package in.obvetix.permissionchecker.di.components;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import in.obvetix.permissionchecker.MainActivity;
import in.obvetix.permissionchecker.appdetails.AppDetailsFragment;
import in.obvetix.permissionchecker.appdetails.AppDetailsFragment_MembersInjector;
import in.obvetix.permissionchecker.appdetails.AppDetailsPresenterImpl;
import in.obvetix.permissionchecker.appdetails.AppDetailsPresenterImpl_Factory;
import in.obvetix.permissionchecker.appdetails.IAppDetailsPresenter;
import in.obvetix.permissionchecker.appdetails.IAppDetailsView;
import in.obvetix.permissionchecker.appdetails.PermissionListAdapter;
import in.obvetix.permissionchecker.appdetails.PermissionListAdapter_Factory;
import in.obvetix.permissionchecker.applicationslist.AppListAdapter;
import in.obvetix.permissionchecker.applicationslist.AppListAdapter_Factory;
import in.obvetix.permissionchecker.applicationslist.AppListFragment;
import in.obvetix.permissionchecker.applicationslist.AppListFragment_MembersInjector;
import in.obvetix.permissionchecker.applicationslist.AppListPresenterImpl;
import in.obvetix.permissionchecker.applicationslist.AppListPresenterImpl_Factory;
import in.obvetix.permissionchecker.applicationslist.IAppListPresenter;
import in.obvetix.permissionchecker.applicationslist.IAppListView;
import in.obvetix.permissionchecker.datamanager.DataProvider;
import in.obvetix.permissionchecker.di.modules.ActivityModule;
import in.obvetix.permissionchecker.di.modules.ActivityModule_ProvideLayoutInflaterFactory;
import in.obvetix.permissionchecker.di.modules.ActivityModule_ProvidesContextFactory;
import in.obvetix.permissionchecker.di.modules.FragmentModule;
import in.obvetix.permissionchecker.di.modules.FragmentModule_ProvidedAppDetailsPresenterFactory;
import in.obvetix.permissionchecker.di.modules.FragmentModule_ProvidedAppListPresenterFactory;
import in.obvetix.permissionchecker.di.modules.FragmentModule_ProvidesCompositeDisposableFactory;
import in.obvetix.permissionchecker.di.modules.FragmentModule_ProvidesGroupPresenterFactory;
import in.obvetix.permissionchecker.di.modules.FragmentModule_ProvidesLinearLayoutManagerFactory;
import in.obvetix.permissionchecker.permissiongrouplist.IPermissionGroupPresenter;
import in.obvetix.permissionchecker.permissiongrouplist.IPermissionGroupView;
import in.obvetix.permissionchecker.permissiongrouplist.PermissionGroupListAdapter;
import in.obvetix.permissionchecker.permissiongrouplist.PermissionGroupListAdapter_Factory;
import in.obvetix.permissionchecker.permissiongrouplist.PermissionGroupPresenterImpl;
import in.obvetix.permissionchecker.permissiongrouplist.PermissionGroupPresenterImpl_Factory;
import in.obvetix.permissionchecker.permissiongrouplist.PermissionListFragment;
import in.obvetix.permissionchecker.permissiongrouplist.PermissionListFragment_MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * DoubleCheck caches the first Context the module returns and hands that same object out for the
   * life of this component.
   */
  private Provider<Context> providesContextProvider;

  private Provider<LayoutInflater> provideLayoutInflaterProvider;

  /**
   * Not cached: every get() asks the application component again.
   */
  private Provider<DataProvider> getDataProvider;

  private DaggerActivityComponent(Builder builder) {
    // This assert only runs when Java assertions are enabled. Builder.build() is the only caller
    // and always passes itself, so the builder is never null here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Must be built before the LayoutInflater provider, which takes this provider as its input.
    this.providesContextProvider = DoubleCheck.provider(ActivityModule_ProvidesContextFactory.create(builder.activityModule));

    // LayoutInflater.from runs at most once per component; later requests get the cached inflater,
    // built on the cached activity context.
    this.provideLayoutInflaterProvider = DoubleCheck.provider(ActivityModule_ProvideLayoutInflaterFactory.create(builder.activityModule, providesContextProvider));

    this.getDataProvider = new in_obvetix_permissionchecker_di_components_ApplicationComponent_getDataProvider(builder.applicationComponent);
  }

  @Override
  public void inject(MainActivity activity) {
    // A no-op members injector, so this call returns without assigning anything to the activity.
    MembersInjectors.<MainActivity>noOp().injectMembers(activity);
  }

  @Override
  public FragmentComponent plusFragmentComponent() {
    // Every call makes a separate child with its own scoped presenters and disposable container.
    // Two fragments share a presenter only if they are injected through the same returned
    // component.
    return new FragmentComponentImpl();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException at set time, so a null module never reaches
     * build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Both setters must be called first. For example, skipping applicationComponent(...) throws an
     * IllegalStateException whose message names ApplicationComponent.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }
  }

  /**
   * A non-static inner class, so it reads the outer component's Context, LayoutInflater and
   * DataProvider providers directly.
   */
  private final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Unscoped: every fragment injection gets a new LinearLayoutManager.
     */
    private Provider<LinearLayoutManager> providesLinearLayoutManagerProvider;

    /**
     * Cached per child, so all three presenter implementations created in one child receive the
     * same CompositeDisposable.
     */
    private Provider<CompositeDisposable> providesCompositeDisposableProvider;

    /**
     * Unscoped on its own. The presenter is reused only because the interface provider below
     * caches what this provider returns.
     */
    private Provider<PermissionGroupPresenterImpl<IPermissionGroupView>> permissionGroupPresenterImplProvider;

    private Provider<IPermissionGroupPresenter<IPermissionGroupView>> providesGroupPresenterProvider;

    private Provider<PermissionGroupListAdapter> permissionGroupListAdapterProvider;

    private MembersInjector<PermissionListFragment> permissionListFragmentMembersInjector;

    private Provider<AppListPresenterImpl<IAppListView>> appListPresenterImplProvider;

    private Provider<IAppListPresenter<IAppListView>> providedAppListPresenterProvider;

    private Provider<AppListAdapter> appListAdapterProvider;

    private MembersInjector<AppListFragment> appListFragmentMembersInjector;

    private Provider<AppDetailsPresenterImpl<IAppDetailsView>> appDetailsPresenterImplProvider;

    private Provider<IAppDetailsPresenter<IAppDetailsView>> providedAppDetailsPresenterProvider;

    private Provider<PermissionListAdapter> permissionListAdapterProvider;

    private MembersInjector<AppDetailsFragment> appDetailsFragmentMembersInjector;

    /**
     * Created here rather than taken from a builder, because the module's default constructor
     * needs no arguments.
     */
    private final FragmentModule fragmentModule = new FragmentModule();

    private FragmentComponentImpl() {
      initialize();
    }

    private void initialize() {

      // Built first because all three presenter factories below take it. Each presenter provider
      // likewise precedes the adapter and injector that consume it.
      this.providesCompositeDisposableProvider = DoubleCheck.provider(FragmentModule_ProvidesCompositeDisposableFactory.create(fragmentModule));

      // The no-op injector means no fields are set after construction. The presenter gets the
      // activity context, this child's disposable container and the DataProvider.
      this.permissionGroupPresenterImplProvider = PermissionGroupPresenterImpl_Factory.create(MembersInjectors.<PermissionGroupPresenterImpl<IPermissionGroupView>>noOp(), providesContextProvider, providesCompositeDisposableProvider, getDataProvider);

      // DoubleCheck makes the adapter and PermissionListFragment see one presenter. For example,
      // two adapter requests in the same child both hold the presenter injected into the fragment.
      this.providesGroupPresenterProvider = DoubleCheck.provider(FragmentModule_ProvidesGroupPresenterFactory.create(fragmentModule, permissionGroupPresenterImplProvider));

      // A new adapter on every get(), each built with the cached context, inflater and group
      // presenter.
      this.permissionGroupListAdapterProvider = PermissionGroupListAdapter_Factory.create(MembersInjectors.<PermissionGroupListAdapter>noOp(), providesContextProvider, provideLayoutInflaterProvider, providesGroupPresenterProvider);

      this.providesLinearLayoutManagerProvider = FragmentModule_ProvidesLinearLayoutManagerFactory.create(fragmentModule, providesContextProvider);

      // When injectMembers runs, the fragment receives an adapter, a layout manager and the
      // presenter.
      this.permissionListFragmentMembersInjector = PermissionListFragment_MembersInjector.create(permissionGroupListAdapterProvider, providesLinearLayoutManagerProvider, providesGroupPresenterProvider);

      this.appListPresenterImplProvider = AppListPresenterImpl_Factory.create(MembersInjectors.<AppListPresenterImpl<IAppListView>>noOp(), providesContextProvider, providesCompositeDisposableProvider, getDataProvider);

      // Cached like the group presenter, so AppListAdapter and AppListFragment share one
      // AppListPresenterImpl per child.
      this.providedAppListPresenterProvider = DoubleCheck.provider(FragmentModule_ProvidedAppListPresenterFactory.create(fragmentModule, appListPresenterImplProvider));

      // Argument order is presenter then inflater, and no Context is passed, unlike the group list
      // adapter.
      this.appListAdapterProvider = AppListAdapter_Factory.create(MembersInjectors.<AppListAdapter>noOp(), providedAppListPresenterProvider, provideLayoutInflaterProvider);

      this.appListFragmentMembersInjector = AppListFragment_MembersInjector.create(appListAdapterProvider, providedAppListPresenterProvider);

      this.appDetailsPresenterImplProvider = AppDetailsPresenterImpl_Factory.create(MembersInjectors.<AppDetailsPresenterImpl<IAppDetailsView>>noOp(), providesContextProvider, providesCompositeDisposableProvider, getDataProvider);

      // Cached per child, which makes PermissionListAdapter and AppDetailsFragment share one
      // details presenter.
      this.providedAppDetailsPresenterProvider = DoubleCheck.provider(FragmentModule_ProvidedAppDetailsPresenterFactory.create(fragmentModule, appDetailsPresenterImplProvider));

      // Takes only the inflater and the cached details presenter.
      this.permissionListAdapterProvider = PermissionListAdapter_Factory.create(MembersInjectors.<PermissionListAdapter>noOp(), provideLayoutInflaterProvider, providedAppDetailsPresenterProvider);

      this.appDetailsFragmentMembersInjector = AppDetailsFragment_MembersInjector.create(permissionListAdapterProvider, providedAppDetailsPresenterProvider);
    }

    @Override
    public void inject(AppDetailsFragment fragment) {
      // The injector calls get() on each provider now, so new adapters and layout managers are
      // made on every inject call while presenters stay the same.
      appDetailsFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(AppListFragment fragment) {
      appListFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PermissionListFragment fragment) {
      permissionListFragmentMembersInjector.injectMembers(fragment);
    }
  }

  /**
   * Exposes ApplicationComponent.getDataProvider() as a Provider so the presenter factories can
   * take it like any other dependency.
   */
  private static class in_obvetix_permissionchecker_di_components_ApplicationComponent_getDataProvider implements Provider<DataProvider> {
    private final ApplicationComponent applicationComponent;

    in_obvetix_permissionchecker_di_components_ApplicationComponent_getDataProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DataProvider get() {
      // The null check runs on every call, so a null DataProvider fails when a presenter is
      // created, not when the component is built.
      return Preconditions.checkNotNull(applicationComponent.getDataProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
