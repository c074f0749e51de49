package com.mineza.server;

/**
 * The IP tab's calls: IP news, videos, world, books and art sets, audio books.
 */
class Ip {
    static void register(Server s) {
    }
}
