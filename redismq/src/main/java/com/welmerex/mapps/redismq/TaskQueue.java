package com.welmerex.mapps.redismq;

/**
 * 任务队列
 * 通过调用 ack方法可以手动进行ack
 */
public interface TaskQueue {

    /**
     * 手动调用转移fail状态的任务到重试队列
     */
    public void retry();

    /**
     * 初始化队列
     * 
     * @param queue
     * @param lockTaskQueue
     */
    public void init(String queue, boolean lockTaskQueue);

    /**
     * 添加job到队列，并返回jobid
     * 
     * @param job
     */
    public String push(Job job);

    /**
     * 从队列弹出job，并返回jobid
     */
    public String pop();

    /**
     * 根据jobid获取job
     * 
     * @param jobId
     */
    public Job getJob(String jobId);

    /**
     * 指示job处理成功
     * 
     * @param jobId
     */
    public void ack(String jobId);

    /**
     * 指示job处理失败
     * 
     * @param jobId
     */
    public void fail(String jobId);

    /**
     * 返回状态是否为fail
     * @param jobId
     */
    public boolean isFail(String jobId);

    /**
     * 返回状态是否为retry
     * @param jobId
     */
    public boolean isRetry(String jobId);

    /**
     * 检查处理payload超时
     */
    public void ackTimeout();

    /**
     * 查看队列状态
     */
    public void inspect();

    /**
     * 清除所有队列
     */
    public void clean();

}
