// Stand-in for io.flutter.embedding.android.FlutterFragmentActivity of the Flutter engine (io.flutter:flutter_embedding),
// which no registry serves: it hosts the FlutterFragment that createFlutterFragment gives, under TAG_FLUTTER_FRAGMENT.
package io.flutter.embedding.android;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;

public class FlutterFragmentActivity extends FragmentActivity {
    public static final String TAG_FLUTTER_FRAGMENT = "flutter_fragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (getSupportFragmentManager().findFragmentByTag(TAG_FLUTTER_FRAGMENT) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), createFlutterFragment(), TAG_FLUTTER_FRAGMENT)
                    .commit();
        }
    }

    protected FlutterFragment createFlutterFragment() {
        // Returns a bare fragment, where the library's builds one from the activity's intent, such
        // as its cached engine id.
        return new FlutterFragment();
    }
}
