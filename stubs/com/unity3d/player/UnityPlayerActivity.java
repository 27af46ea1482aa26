// Stand-in for the Unity engine's player activity, which the engine supplies and which is not
// rebuilt here: it opens the app and shows a blank view where the engine would draw.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class UnityPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new View(this));
    }
}
