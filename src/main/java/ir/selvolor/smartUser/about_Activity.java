/*
 * Shows the fixed about layout; the only other work is the ViewPump context wrap, which lets its
 * interceptors style the inflated views.
 */
package ir.selvolor.smartUser;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class about_Activity extends Activity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_activty);
    }
}
