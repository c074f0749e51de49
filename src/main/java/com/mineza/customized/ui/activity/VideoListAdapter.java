package com.mineza.customized.ui.activity;

/**
 * Type of the video list adapter fields in IpMoviesFragment and IpNewsFragment, which are never
 * assigned; nothing calls its members.
 */
public class VideoListAdapter {
}
