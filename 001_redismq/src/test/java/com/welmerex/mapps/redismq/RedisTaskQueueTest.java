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
        assertEquals(first, queue.pop());
        assertEquals("a", queue.getJob(first).getPayload());
        queue.ack(first);
        assertNull(queue.getJob(first));
        assertEquals(second, queue.pop());
        queue.fail(second);
        assertTrue(queue.isFail(second));
        queue.retry();
        assertTrue(queue.isRetry(second));
        assertEquals(second, queue.pop());
        queue.ackTimeout();
        assertTrue(queue.isFail(second));
        queue.inspect();
        queue.clean();
        assertNull(queue.pop());
    }
}
