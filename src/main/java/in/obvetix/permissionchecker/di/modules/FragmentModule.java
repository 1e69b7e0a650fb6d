/*
 * Supplies the fragment-level bindings: a LinearLayoutManager on the activity context, a
 * CompositeDisposable, and the three presenter interfaces, each bound to its concrete
 * implementation. The interface bindings and the disposable carry @FragmentScope, so one instance
 * of each lives per child component. The layout manager is unscoped and is built anew on every
 * request.
 */
package in.obvetix.permissionchecker.di.modules;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import dagger.Provides;

import in.obvetix.permissionchecker.appdetails.AppDetailsPresenterImpl;
import in.obvetix.permissionchecker.appdetails.IAppDetailsPresenter;
import in.obvetix.permissionchecker.appdetails.IAppDetailsView;
import in.obvetix.permissionchecker.applicationslist.AppListPresenterImpl;
import in.obvetix.permissionchecker.applicationslist.IAppListPresenter;
import in.obvetix.permissionchecker.applicationslist.IAppListView;
import in.obvetix.permissionchecker.di.qualifiers.ActivityContext;
import in.obvetix.permissionchecker.di.scopes.FragmentScope;
import in.obvetix.permissionchecker.permissiongrouplist.IPermissionGroupPresenter;
import in.obvetix.permissionchecker.permissiongrouplist.IPermissionGroupView;
import in.obvetix.permissionchecker.permissiongrouplist.PermissionGroupPresenterImpl;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class FragmentModule {
    @Provides
    LinearLayoutManager providesLinearLayoutManager(@ActivityContext Context context) {
        // Unscoped, so each injected fragment gets its own manager. An Android LayoutManager
        // cannot be attached to two RecyclerViews at once.
        return new LinearLayoutManager(context);
    }

    @Provides
    @FragmentScope
    IAppDetailsPresenter<IAppDetailsView> providedAppDetailsPresenter(AppDetailsPresenterImpl<IAppDetailsView> appDetailsPresenter) {
        // Returns the given implementation unchanged; only the static type narrows to the
        // interface. The scope makes this single object the one that every consumer in the child
        // sees.
        return appDetailsPresenter;
    }

    @Provides
    @FragmentScope
    IAppListPresenter<IAppListView> providedAppListPresenter(AppListPresenterImpl<IAppListView> appListPresenter) {
        // Same pass-through pattern as the details presenter: one AppListPresenterImpl per child,
        // exposed as its interface.
        return appListPresenter;
    }

    @Provides
    @FragmentScope
    IPermissionGroupPresenter<IPermissionGroupView> providesGroupPresenter(PermissionGroupPresenterImpl<IPermissionGroupView> groupPresenter) {
        return groupPresenter;
    }

    @Provides
    @FragmentScope
    CompositeDisposable providesCompositeDisposable() {
        // One container per child component, and DaggerActivityComponent passes this same object
        // to all three presenter implementations.
        return new CompositeDisposable();
    }

}
