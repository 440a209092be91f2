// Stand-in for the Sesame bridge library's IntegrationActivity (ninja.sesame.lib.bridge.v1.access),
// which no registry serves: the activity started to ask Sesame to enable the integration. Without
// Sesame it has nothing to ask and closes.
package ninja.sesame.lib.bridge.v1.access;

import android.app.Activity;
import android.os.Bundle;

public class IntegrationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
