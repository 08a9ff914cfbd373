/*
 * Sends the stored user name and a trace value to the login action. Code 0 passes the response to
 * the callback, and any other code parks a one-shot fail listener in SsoLoginManager. When that
 * listener later fires with a user name, the name is saved and login runs again with the same
 * trace and callback.
 */
package com.huawei.it.xinsheng.lib.publics.app.login;

import android.content.Context;
import android.net.Uri;

import com.huawei.it.xinsheng.lib.publics.login.SsoLoginManager;
import com.huawei.it.xinsheng.lib.publics.publics.config.UrlManager;
import com.huawei.it.xinsheng.lib.publics.publics.config.UserInfo;
import com.huawei.it.xinsheng.lib.publics.request.Requester;

import org.json.JSONObject;

import z.td.component.protocol.publics.callback.impl.ZBaseCallImpl;

/**
 * Signs the saved user in again. A refusal leaves SsoLoginManager a fail listener that signs in the
 * user the company sign-in app gives.
 */
public final class AutoLoginManager {
    public static void login(final Context context, final String trace, final ZBaseCallImpl<JSONObject> callback) {
        // Only the user name is URI-encoded; trace is appended as given, so it must already be
        // URL-safe, as the Trace values are.
        String url = UrlManager.phpUrlMobile("User", "login") + "&userName=" + Uri.encode(UserInfo.getUserName()) + "&trace=" + trace;
        Requester.reqJson(context, url, new ZBaseCallImpl<JSONObject>(JSONObject.class) {
            @Override
            public void onResponseClass(JSONObject response) {
                if (response.optInt("code") != 0) {
                    SsoLoginManager.setFailListener(new SsoLoginManager.OnFailListener() {
                        @Override
                        public void onFail(String userName) {
                            UserInfo.saveUser(userName);
                            // The retry reads the name back through UserInfo.getUserName, which is
                            // why saveUser has to run first.
                            login(context, trace, callback);
                        }
                    });
                } else if (callback != null) {
                    callback.onResponseClass(response);
                }
            }
        });
    }
}
