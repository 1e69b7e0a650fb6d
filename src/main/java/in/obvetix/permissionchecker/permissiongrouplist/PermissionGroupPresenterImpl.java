/*
 * Loads every permission group off the main thread into the shared item list. Tapping a group row
 * opens the app list for that group's package names. The group's own ArrayList is passed on and
 * stored in the next fragment's arguments.
 */
package in.obvetix.permissionchecker.permissiongrouplist;

import android.content.Context;

import in.obvetix.permissionchecker.applicationslist.AppListFragment;
import in.obvetix.permissionchecker.base.BasePresenter;
import in.obvetix.permissionchecker.datamanager.DataProvider;
import in.obvetix.permissionchecker.di.qualifiers.ActivityContext;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class PermissionGroupPresenterImpl<V extends IPermissionGroupView> extends BasePresenter<V, DataProvider.Group>
        implements IPermissionGroupPresenter<V> {

    @Inject
    public PermissionGroupPresenterImpl(@ActivityContext Context context, CompositeDisposable compositeDisposable,
                                        DataProvider dataProvider) {
        super(context, compositeDisposable, dataProvider);
    }

    @Override
    public void loadGroups() {
        load(dataProvider::getPermissionGroups, this::showItems);
    }

    @Override
    public void onItemClicked(int position) {
        showFragment(AppListFragment.newInstance(getItem(position).packageNames));
    }
}
