/*
 * Checked exception that carries only a message string, with no wrapped cause.
 */
package com.welmerex.mapps.redismq;

/**
 * 添加job到队列时抛出的异常
 * 
 */
public class JobAddException extends Exception {

    private static final long serialVersionUID = 7690997362531416885L;

    public JobAddException(String msg) {
        super(msg);
    }

}
