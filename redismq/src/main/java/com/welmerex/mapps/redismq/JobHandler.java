package com.welmerex.mapps.redismq;

/**
 * job处理器
 */
public interface JobHandler {

    /**
     * 处理一个job
     * @param jobId
     * @param job
     * @return 返回true表示处理成功
     */
    public boolean handle(String jobId, Job job);
}
