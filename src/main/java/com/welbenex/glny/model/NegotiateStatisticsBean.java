/*
 * Holds five Strings: duration, start and end time, an overall count and an intention count; the
 * counts are text, so parse them before working out a ratio.
 */
package com.welbenex.glny.model;

/**
 * Statistics of a room's negotiation.
 */
public class NegotiateStatisticsBean {
    private String duration;
    private String startTime;
    private String endTime;
    private String allNum;
    private String intentionNum;

    public String getDuration() {
        return duration;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getAllNum() {
        return allNum;
    }

    public String getIntentionNum() {
        return intentionNum;
    }
}
