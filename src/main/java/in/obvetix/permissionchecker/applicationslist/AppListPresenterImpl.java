/*
 * Loads the apps for a list of package names off the main thread and puts them, sorted by label,
 * into the shared item list. Tapping a row opens the details screen for that app. The click
 * position indexes the same list the adapter binds from, so it names the row the user saw.
 */
package in.obvetix.permissionchecker.applicationslist;

import android.content.Context;

import in.obvetix.permissionchecker.appdetails.AppDetailsFragment;
import in.obvetix.permissionchecker.base.BasePresenter;
import in.obvetix.permissionchecker.datamanager.DataProvider;
import in.obvetix.permissionchecker.di.qualifiers.ActivityContext;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class AppListPresenterImpl<V extends IAppListView> extends BasePresenter<V, DataProvider.App>
        implements IAppListPresenter<V> {

    @Inject
    public AppListPresenterImpl(@ActivityContext Context context, CompositeDisposable compositeDisposable,
                                DataProvider dataProvider) {
        super(context, compositeDisposable, dataProvider);
    }

    @Override
    public void loadApps(List<String> packageNames) {
        // showItems receives the loaded list, stores it and tells the view to refresh.
        load(() -> dataProvider.getApps(packageNames), this::showItems);
    }

    @Override
    public void onItemClicked(int position) {
        showFragment(AppDetailsFragment.newInstance(getItem(position).packageName));
    }
}
