/*
 * Singleton over the private "app_prefs" file that stores a launch count under
 * "pref_launch_count", which reads 0 until first written. MainActivity shows this count, uses it
 * to decide when to show the rating dialog, and passes it to ChatActivity.
 */
package everything.appium;

import android.content.Context;
import android.content.SharedPreferences;

public class LaunchPrefs {

    private static LaunchPrefs instance = null;

    private SharedPreferences prefs;

    private LaunchPrefs(Context context){
        this.prefs = context.getSharedPreferences("app_prefs",
                Context.MODE_PRIVATE);
    }

    public static LaunchPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new LaunchPrefs(context);
        }
        return instance;
    }

    public int getLaunchCount() {
        return prefs.getInt("pref_launch_count", 0);
    }

    public void incrementLaunchCount() {

        // Read, add one, then commit synchronously, so getLaunchCount called right afterwards
        // returns the new value.
        int currentCount = getLaunchCount();

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("pref_launch_count", currentCount + 1);
        editor.commit();
    }
}
