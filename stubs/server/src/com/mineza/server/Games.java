package com.mineza.server;

/**
 * The games, gifts, news, comments, collections, footprints and appointments calls.
 */
class Games {
    static void register(Server s) {
    }
}
