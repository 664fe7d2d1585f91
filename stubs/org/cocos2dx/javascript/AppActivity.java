// Stand-in for the game engine's activity, where the game runs: a plain Activity.
package org.cocos2dx.javascript;

import android.app.Activity;

public class AppActivity extends Activity {
}
