/*
 * Supplies the activity-level bindings. It exposes the wrapped AppCompatActivity as the
 * @ActivityContext Context and builds a LayoutInflater from that context, each held once per
 * activity component.
 */
package in.obvetix.permissionchecker.di.modules;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;

import dagger.Provides;

import in.obvetix.permissionchecker.di.qualifiers.ActivityContext;
import in.obvetix.permissionchecker.di.scopes.ActivityScope;

@dagger.Module
public class ActivityModule {

    private final AppCompatActivity appCompatActivity;

    public ActivityModule(AppCompatActivity appCompatActivity) {
        this.appCompatActivity = appCompatActivity;
    }

    @Provides
    @ActivityScope
    @ActivityContext
    Context providesContext() {
        return appCompatActivity;
    }

    @Provides
    @ActivityScope
    LayoutInflater provideLayoutInflater(@ActivityContext Context context) {
        return LayoutInflater.from(context);
    }
}
