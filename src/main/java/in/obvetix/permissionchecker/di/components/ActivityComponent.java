/*
 * Declares the activity-level Dagger graph. It is built on ApplicationComponent and
 * ActivityModule, injects MainActivity, and opens the fragment-level child graph.
 */
package in.obvetix.permissionchecker.di.components;

import dagger.Component;

import in.obvetix.permissionchecker.MainActivity;
import in.obvetix.permissionchecker.di.modules.ActivityModule;
import in.obvetix.permissionchecker.di.scopes.ActivityScope;

@ActivityScope
@Component(modules = {ActivityModule.class}, dependencies = {ApplicationComponent.class})
public interface ActivityComponent {
    void inject(MainActivity activity);

    FragmentComponent plusFragmentComponent();
}
