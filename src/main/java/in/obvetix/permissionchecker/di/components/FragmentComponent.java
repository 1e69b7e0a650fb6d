/*
 * Declares the fragment-level child graph of ActivityComponent, backed by FragmentModule, with one
 * injection method per fragment type. Bindings marked @FragmentScope are shared within one
 * instance of this child.
 */
package in.obvetix.permissionchecker.di.components;

import dagger.Subcomponent;

import in.obvetix.permissionchecker.appdetails.AppDetailsFragment;
import in.obvetix.permissionchecker.applicationslist.AppListFragment;
import in.obvetix.permissionchecker.di.modules.FragmentModule;
import in.obvetix.permissionchecker.di.scopes.FragmentScope;
import in.obvetix.permissionchecker.permissiongrouplist.PermissionListFragment;

@FragmentScope
@Subcomponent(modules = FragmentModule.class)
public interface FragmentComponent {

    void inject(AppDetailsFragment appDetailsFragment);

    void inject(AppListFragment appListFragment);

    void inject(PermissionListFragment permissionListFragment);
}
