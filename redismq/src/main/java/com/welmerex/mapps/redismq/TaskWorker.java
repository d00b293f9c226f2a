/*
 * Handles one job per call: pops an id, gives it and its payload to the handler, then acks on true
 * or fails on false.
 */
package com.welmerex.mapps.redismq;

/**
 * 从任务队列取出job交给job处理器，处理成功则ack，否则fail
 */
public class TaskWorker {

    private final TaskQueue  queue;
    private final JobHandler handler;

    public TaskWorker(TaskQueue queue, JobHandler handler) {
        this.queue = queue;
        this.handler = handler;
    }

    public boolean work() {
        String jobId = queue.pop();
        if (jobId == null) {
            // False tells the caller nothing was available to pop.
            return false;
        }
        if (handler.handle(jobId, queue.getJob(jobId))) {
            queue.ack(jobId);
        } else {
            queue.fail(jobId);
        }
        return true;
    }
}
