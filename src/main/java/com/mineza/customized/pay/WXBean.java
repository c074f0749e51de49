/*
 * Declares an empty class WXBean with no fields or methods.
 */
package com.mineza.customized.pay;

public class WXBean {
}
