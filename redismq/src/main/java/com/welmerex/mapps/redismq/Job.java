/*
 * Immutable holder for one job's payload string, which the queue stores and returns.
 */
package com.welmerex.mapps.redismq;

/**
 * 队列中的job
 */
public class Job {

    private final String payload;

    public Job(String payload) {
        this.payload = payload;
    }

    public String getPayload() {
        return payload;
    }
}
