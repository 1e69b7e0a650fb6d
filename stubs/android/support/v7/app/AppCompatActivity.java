// Stand-in for the support library's AppCompatActivity (not served here): the platform Activity,
// whose back press pops the fragment back stack first, as the support library's does.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    @Override
    public void onBackPressed() {
        // Pops the platform fragment stack; the support library's pops its support fragment stack.
        if (!getFragmentManager().popBackStackImmediate()) {
            super.onBackPressed();
        }
    }
}
