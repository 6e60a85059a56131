/*
 * Singleton over the private "app_prefs" SharedPreferences file that keeps two separate counters,
 * cat1 and cat2. Each counter reads 0 until first written and goes up by one per increment call.
 * Increments are written with a synchronous commit, so a get right after an increment returns the
 * new value. LaunchPrefs opens the same file name.
 */
package everything.appium;

import android.content.Context;
import android.content.SharedPreferences;

public class CategoryPrefs {

    private static CategoryPrefs instance = null;

    private SharedPreferences prefs;

    private CategoryPrefs(Context context){
        this.prefs = context.getSharedPreferences("app_prefs",
                Context.MODE_PRIVATE);
    }

    /**
     * Creates the single instance lazily from the first context passed in; contexts passed in
     * later calls are ignored.
     */
    public static CategoryPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new CategoryPrefs(context);
        }
        return instance;
    }

    public void incrementCat1() {

        int currentCount = getCat1();

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("cat1", currentCount + 1);
        editor.commit();
    }

    public int getCat1() {
        return prefs.getInt("cat1", 0);
    }

    public void incrementCat2() {

        int currentCount = getCat2();

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("cat2", currentCount + 1);
        editor.commit();
    }

    public int getCat2() {
        return prefs.getInt("cat2", 0);
    }
}
