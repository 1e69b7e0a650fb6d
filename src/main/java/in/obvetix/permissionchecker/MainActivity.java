/*
 * Hosts every screen in one container view. On creation it builds a per-activity injection graph
 * on top of the application's graph, then adds the permission group list as the first fragment.
 * Fragments inject themselves through getActivityComponent, so the graph must exist before any
 * fragment's onCreateView runs.
 */
package in.obvetix.permissionchecker;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import in.obvetix.permissionchecker.di.components.ActivityComponent;
import in.obvetix.permissionchecker.di.components.DaggerActivityComponent;
import in.obvetix.permissionchecker.di.modules.ActivityModule;
import in.obvetix.permissionchecker.permissiongrouplist.PermissionListFragment;

public class MainActivity extends AppCompatActivity {

    private ActivityComponent activityComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        activityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((PermissionCheckerApp) getApplication()).getApplicationComponent())
                .build();
        activityComponent.inject(this);
        // On recreation the fragment manager restores the earlier fragments itself, so adding one
        // here only on a fresh start keeps a second list from stacking in the container.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.container, new PermissionListFragment())
                    .commit();
        }
    }

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }
}
