/*
 * Callback that reports a chosen position through initResult.
 */
package com.mineza.customized.service;

public interface DialogInterface {
    void initResult(int position);
}
