/*
 * Application-wide injection graph; it exposes the one DataProvider, so graphs built on top of it
 * share that provider.
 */
package in.obvetix.permissionchecker.di.components;

import dagger.Component;

import in.obvetix.permissionchecker.datamanager.DataProvider;
import in.obvetix.permissionchecker.di.modules.ApplicationModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ApplicationModule.class})
public interface ApplicationComponent {
    DataProvider getDataProvider();
}
