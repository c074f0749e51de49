package com.mineza.server;

/**
 * The start path's calls: version check, app settings and the splash image, all from data.json.
 */
class Settings {
    static void register(Server s) {
        // no update is due while data.json's version stays "1" with is_force 0 (the app's VERSION_CODE is 1)
        s.routes.put("getVersion", r -> s.data.get("version"));
        s.routes.put("getAppSetting", r -> s.data.get("setting"));
        s.routes.put("getSplash", r -> s.data.get("splash"));
    }
}
