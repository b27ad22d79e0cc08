/*
 * Activity base class that gives each instance its own LocaleDelegate.
 */
package uno.intersoft.presentation.base;

import android.os.Bundle;

import uno.intersoft.presentation.locale.LocaleDelegate;

public class BaseActivity extends androidx.appcompat.app.AppCompatActivity {

    private final LocaleDelegate localeDelegate = new LocaleDelegate();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the delegate acts before the superclass's creation steps.
        localeDelegate.onCreate(this);
        super.onCreate(savedInstanceState);
    }
}
