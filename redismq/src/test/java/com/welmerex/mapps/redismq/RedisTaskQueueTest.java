/*
 * Walks two jobs through a local Redis: one handled and acked, one failed, retried, popped again
 * and failed once more by timeout.
 */
package com.welmerex.mapps.redismq;

import static org.junit.Assert.*;

import org.junit.Test;

import redis.clients.jedis.Jedis;

public class RedisTaskQueueTest {

    @Test
    public void walksJobs() {
        RedisTaskQueue queue = new RedisTaskQueue(new Jedis(), 0);
        queue.init("mapps-test", false);
        queue.clean();
        String first = queue.push(new Job("a"));
        String second = queue.push(new Job("b"));
        TaskWorker worker = new TaskWorker(queue, (jobId, job) -> job.getPayload().equals("a"));
        assertTrue(worker.work());
        assertNull(queue.getJob(first));
        assertTrue(worker.work());
        assertTrue(queue.isFail(second));
        // Both ids are taken and the queue does not block, so pop finds nothing.
        assertFalse(worker.work());
        queue.retry();
        assertTrue(queue.isRetry(second));
        // The waiting list is empty, so the retried id is what pop returns.
        assertEquals(second, queue.pop());
        queue.ackTimeout();
        // Timeout 0 makes the just-popped id already overdue.
        assertTrue(queue.isFail(second));
        queue.inspect();
        queue.clean();
        assertNull(queue.pop());
    }
}
