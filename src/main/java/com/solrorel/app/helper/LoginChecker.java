/*
 * Treats the user as logged in whenever a non-empty "userId" is stored in preferences;
 * requireLogin also posts a LoginFragment over EventBus when the user is not logged in, and
 * returns the same flag.
 */
package com.solrorel.app.helper;

import android.text.TextUtils;

import com.solrorel.app.ui.fragment.LoginFragment;
import com.solrorel.app.util.PrefUtils;
import com.talrolin.lib.toolkit.event.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class LoginChecker {
    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(PrefUtils.getString("userId"));
    }

    public static boolean requireLogin() {
        boolean isLogged = isLoggedIn();
        if (!isLogged) {
            EventBus.getDefault().post(new EventMessage(LoginFragment.newInstance()));
        }
        return isLogged;
    }
}
