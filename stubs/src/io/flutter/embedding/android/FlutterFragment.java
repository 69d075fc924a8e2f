// Stand-in for io.flutter.embedding.android.FlutterFragment of the Flutter engine (io.flutter:flutter_embedding),
// which no registry serves. It takes the engine that provideFlutterEngine gives (or makes one), lets the subclass
// configure it and shows an empty view where the Dart screen would draw.
package io.flutter.embedding.android;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import io.flutter.embedding.engine.FlutterEngine;

public class FlutterFragment extends Fragment {
    private FlutterEngine flutterEngine;

    public FlutterFragment() {}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (flutterEngine == null) {
            flutterEngine = provideFlutterEngine(context);
            if (flutterEngine == null) {
                flutterEngine = new FlutterEngine(context);
            }
            configureFlutterEngine(flutterEngine);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public FlutterEngine provideFlutterEngine(Context context) {
        return null;
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {}

    /**
     * Neither this nor shouldHandleDeeplinking is read in this stub, though subclasses may
     * override them; the library's fragment consults both.
     */
    public boolean shouldAttachEngineToActivity() {
        return true;
    }

    public boolean shouldHandleDeeplinking() {
        return false;
    }
}
