/*
 * A BaseActivity subclass whose initview override is left empty.
 */
package com.mineza.customized.ui.activity;

import com.mineza.customized.base.BaseActivity;

public class CartoonActivity extends BaseActivity {
    @Override
    public void initview() {
    }
}
