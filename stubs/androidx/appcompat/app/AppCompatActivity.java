/**
 * Stand-in for AppCompat's AppCompatActivity (androidx.appcompat:appcompat): a FragmentActivity;
 * the framework's own action bar and theme handling serve here.
 */
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * Skips AppCompat's Theme.AppCompat check and support action bar.
 */
public class AppCompatActivity extends FragmentActivity {
    public AppCompatActivity() {
    }
}
