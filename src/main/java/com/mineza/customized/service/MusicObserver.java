package com.mineza.customized.service;

import com.mineza.customized.enity.BookMusicBean;

/**
 * Receives every MusicPlayer update, including progress ticks sent twice a second.
 */
public interface MusicObserver {
    /** Called when the player's state changes. */
    void onMusicStateChanged(BookMusicBean bookMusicBean);
}
