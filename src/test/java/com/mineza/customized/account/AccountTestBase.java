package com.mineza.customized.account;

import android.app.Activity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.mineza.customized.AppTestBase;
import com.mineza.customized.R;
import com.mineza.server.Accounts;

/**
 * What the account tests share: waiting for the server's answer to show, the pages of a screen's
 * ViewPager, typing and tapping as a user, and the server's users.
 */
abstract class AccountTestBase extends AppTestBase {

    /** The root view of page i of the activity's R.id.viewpager. */
    static View page(Activity activity, int i) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static void click(View root, int id) {
        click(root.findViewById(id));
    }

    static boolean visible(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The server's user with this account or phone, or null. */
    static Accounts.User user(String accountOrPhone) {
        for (Accounts.User u : server.accounts.users) {
            if (accountOrPhone.equals(u.account) || accountOrPhone.equals(u.phone)) {
                return u;
            }
        }
        return null;
    }
}
