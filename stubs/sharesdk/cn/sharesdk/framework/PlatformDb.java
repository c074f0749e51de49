// Plain stand-in for ShareSDK (cn.sharesdk), written from the app's callers: not rebuilt, it only lets the app's code run.
package cn.sharesdk.framework;

import org.json.JSONException;
import org.json.JSONObject;

/** The signed-in user of one platform: a fixed local profile (id, name, icon, token). */
public class PlatformDb {
    private final JSONObject data = new JSONObject();

    PlatformDb(String platform, String nickname) {
        String id = platform.toLowerCase() + "_local_user";
        try {
            data.put("userID", id).put("unionid", id).put("nickname", nickname).put("icon", "")
                    .put("token", platform.toLowerCase() + "_local_token");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The profile as JSON: userID, unionid, nickname, icon, token. */
    public String exportData() {
        return data.toString();
    }
}
