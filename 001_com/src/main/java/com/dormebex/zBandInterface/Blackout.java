/*
 * Serializable holder of four int settings for one blackout entry, with no range checks in the
 * constructor or the setters.
 */
package com.dormebex.zBandInterface;

public class Blackout implements java.io.Serializable {
    private int daymask;
    private int starthr;
    private int startmin;
    private int duration;

    /**
     * The no-argument form leaves all four fields at 0; the constructor below takes them in the
     * order daymask, starthr, startmin, duration.
     */
    public Blackout() {
    }

    public Blackout(int daymask, int starthr, int startmin, int duration) {
        this.daymask = daymask;
        this.starthr = starthr;
        this.startmin = startmin;
        this.duration = duration;
    }

    public int getDaymask() { return daymask; }
    public void setDaymask(int daymask) { this.daymask = daymask; }
    public int getStarthr() { return starthr; }
    public void setStarthr(int starthr) { this.starthr = starthr; }
    public int getStartmin() { return startmin; }
    public void setStartmin(int startmin) { this.startmin = startmin; }
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }
}
