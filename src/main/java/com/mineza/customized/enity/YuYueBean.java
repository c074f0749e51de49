/*
 * Holds one game open for booking, with server details and start time as strings. is_appointment
 * is the one field here with a setter, so callers can change the booking state on this object
 * after it is built.
 */
package com.mineza.customized.enity;

/**
 * 可预约的游戏
 */
public class YuYueBean {
    private String id;
    private String icon;
    private String game_name;
    private String server_id;
    private String server_name;
    private String start_time;
    /**
     * An int, so an unset value reads as 0.
     */
    private int is_appointment;

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getServer_id() {
        return server_id;
    }

    public String getServer_name() {
        return server_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getIs_appointment() {
        return is_appointment;
    }

    public void setIs_appointment(int is_appointment) {
        this.is_appointment = is_appointment;
    }
}
