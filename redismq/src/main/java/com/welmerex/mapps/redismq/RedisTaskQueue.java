/*
 * Keeps a task queue in Redis under keys prefixed with the queue name: a counter for ids, a hash
 * of payloads, a waiting list, a sorted set of working ids scored by pop time, a fail set and a
 * retry list. push stores the payload and queues the id, pop records the id as working, and ack or
 * fail closes it out. retry and ackTimeout return failed and overdue ids to circulation. init must
 * be called first so keys carry the queue name.
 */
package com.welmerex.mapps.redismq;

import redis.clients.jedis.Jedis;

/**
 * 基于redis的任务队列
 */
public class RedisTaskQueue implements TaskQueue {

    private final Jedis jedis;
    private final long  ackTimeout;
    private String      queue;
    private boolean     lockTaskQueue;

    public RedisTaskQueue(Jedis jedis, long ackTimeout) {
        this.jedis = jedis;
        this.ackTimeout = ackTimeout;
    }

    private String key(String name) {
        return queue + ":" + name;
    }

    public void init(String queue, boolean lockTaskQueue) {
        this.queue = queue;
        this.lockTaskQueue = lockTaskQueue;
    }

    public String push(Job job) {
        // INCR on the counter gives each pushed job a new numeric id.
        String jobId = String.valueOf(jedis.incr(key("id")));
        jedis.hset(key("job"), jobId, job.getPayload());
        // LPUSH here and RPOP in pop make the waiting list first-in first-out.
        jedis.lpush(queue, jobId);
        return jobId;
    }

    public String pop() {
        String jobId;
        if (lockTaskQueue) {
            // BRPOP with timeout 0 waits until either list has an element, trying retry first, and
            // returns the key then the value, so index 1 is the id.
            jobId = jedis.brpop(0, key("retry"), queue).get(1);
        } else {
            // Retried ids are served before new ones; null comes back only when both lists are
            // empty.
            jobId = jedis.rpop(key("retry"));
            if (jobId == null) {
                jobId = jedis.rpop(queue);
            }
            if (jobId == null) {
                return null;
            }
        }
        // The score is the pop time in milliseconds, which ackTimeout compares against.
        jedis.zadd(key("working"), System.currentTimeMillis(), jobId);
        return jobId;
    }

    public Job getJob(String jobId) {
        String payload = jedis.hget(key("job"), jobId);
        return payload == null ? null : new Job(payload);
    }

    public void ack(String jobId) {
        jedis.zrem(key("working"), jobId);
        // Deleting the payload means getJob returns null for an acked id.
        jedis.hdel(key("job"), jobId);
    }

    public void fail(String jobId) {
        jedis.zrem(key("working"), jobId);
        // The payload stays in the hash so a retried id can still be read.
        jedis.sadd(key("fail"), jobId);
    }

    public boolean isFail(String jobId) {
        return jedis.sismember(key("fail"), jobId);
    }

    public void retry() {
        for (String jobId : jedis.smembers(key("fail"))) {
            jedis.srem(key("fail"), jobId);
            jedis.lpush(key("retry"), jobId);
        }
    }

    public boolean isRetry(String jobId) {
        return jedis.lpos(key("retry"), jobId) != null;
    }

    public void ackTimeout() {
        // With ackTimeout 0, before is now, so every working id gets failed.
        long before = System.currentTimeMillis() - ackTimeout;
        for (String jobId : jedis.zrangeByScore(key("working"), 0, before)) {
            fail(jobId);
        }
    }

    public void inspect() {
        System.out.println(queue + " waiting=" + jedis.llen(queue) + " working=" + jedis.zcard(key("working"))
                + " fail=" + jedis.scard(key("fail")) + " retry=" + jedis.llen(key("retry")));
    }

    public void clean() {
        jedis.del(queue, key("id"), key("job"), key("working"), key("fail"), key("retry"));
    }
}
