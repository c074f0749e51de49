package com.mineza.server;

/**
 * The shop's calls: goods, themes, orders, addresses, points, coins and recharge.
 */
class Shop {
    static void register(Server s) {
    }
}
