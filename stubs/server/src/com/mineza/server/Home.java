package com.mineza.server;

/**
 * The home tab's, banner, floating icon, share and search calls (issue: jobs of the start and the shell).
 */
class Home {
    static void register(Server s) {
    }
}
