/*
 * Reads and writes the app's settings in a private preferences file named "app_config", falling
 * back to string resources when a key has never been stored. The language code comes back wrapped
 * in a LanguageInfo; the search host is a plain string that setSearchHost replaces.
 */
package lib.page.core;

import android.content.Context;
import android.content.SharedPreferences;

import lib.wordbit.R;

/**
 * The app's configuration, kept in its own preferences: the language pair, whose default code is
 * in res/values, and the search server's host, whose default is the host the search names.
 */
public final class AppConfig {
    private static final String KEY_LANGUAGE_CODE = "language_code";
    private static final String KEY_SEARCH_HOST = "search_host";

    /**
     * Looked up again on every call through the application context, so BaseApplication2 must have
     * its context before any setting is read.
     */
    private static SharedPreferences prefs() {
        return BaseApplication2.getAppContext().getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    public static LanguageInfo getLanguageInfo() {
        String code = prefs().getString(KEY_LANGUAGE_CODE, BaseApplication2.getAppContext().getString(R.string.language_code));
        return new LanguageInfo(code);
    }

    /** Scheme and host, with a port when it has one, e.g. "http://127.0.0.1:8080". */
    public static String getSearchHost() {
        return prefs().getString(KEY_SEARCH_HOST, BaseApplication2.getAppContext().getString(R.string.search_host));
    }

    /**
     * apply() changes the in-memory values at once and writes to disk later, so a following
     * getSearchHost already sees the new host.
     */
    public static void setSearchHost(String host) {
        prefs().edit().putString(KEY_SEARCH_HOST, host).apply();
    }

    public static final class LanguageInfo {
        private final String code;

        LanguageInfo(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
