/*
 * Mutable holder of eight String fields for one record tied to a game: its own id, game id, game
 * name, game type name, icon, server name, a message time and a nature value. Each getter returns
 * exactly what the matching setter stored, with no checks, and every field stays null until set.
 */
package com.mineza.customized.enity;

/**
 * 预约信息
 */
public class yuyue {

    /**
     * The record's own identifier, kept separate from game_id.
     */
    private String id;

    private String game_id;

    private String game_name;

    private String nature;

    private String server_name;

    /**
     * Held as a plain string; no parsing or format check happens in this class.
     */
    private String message_time;

    private String icon;

    private String game_type_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getServer_name() {
        return server_name;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public String getMessage_time() {
        return message_time;
    }

    public void setMessage_time(String message_time) {
        this.message_time = message_time;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getGame_type_name() {
        return game_type_name;
    }

    public void setGame_type_name(String game_type_name) {
        this.game_type_name = game_type_name;
    }
}
