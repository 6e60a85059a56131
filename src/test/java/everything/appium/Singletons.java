package everything.appium;

import org.robolectric.util.ReflectionHelpers;

/** Each test has a new application: the prefs singletons must not keep the last test's one. */
class Singletons {

    static void reset() {
        // The names must match the prefs classes' static fields, or this throws.
        ReflectionHelpers.setStaticField(LaunchPrefs.class, "instance", null);
        ReflectionHelpers.setStaticField(CategoryPrefs.class, "instance", null);
    }
}
