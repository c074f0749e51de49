/*
 * Turns the JSON exported from a ShareSDK platform database into a ThirdLoginBean, taking the user
 * id from "userID" for QQ (type "4") and from "unionid" for WeChat (type "2").
 */
package com.mineza.customized.tools;

import android.util.Log;

import com.mineza.customized.enity.ThirdLoginBean;
import com.youth.xframe.utils.log.XLog;

import org.json.JSONException;
import org.json.JSONObject;

public class ThirdLoginUtils {

    public static ThirdLoginBean thirdPartyLoginGetInfo(String type, String data) {

        Log.e("第三方登录用户信息", String.valueOf(type));
        ThirdLoginBean userInfo = new ThirdLoginBean();
        try {

            JSONObject jsonObject = new JSONObject(data);
            userInfo.icon = jsonObject.getString("icon");
            userInfo.nickname = jsonObject.getString("nickname");
            userInfo.access_token = jsonObject.getString("token");
            if (type.equals("4")) {
                userInfo.id = jsonObject.getString("userID");
            } else if (type.equals("2")) {
                userInfo.id = jsonObject.getString("unionid");
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // A missing key or malformed JSON gives a null result, which callers must check; a
            // type other than "2" or "4" leaves id unset.
            userInfo = null;
            XLog.e("获取第三方用户信息异常：" + e.toString());
        }
        return userInfo;
    }
}
