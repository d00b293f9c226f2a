package com.welmerex.mapps.redismq;

/**
 * This exception will be thrown when a task registration fails.
 */
public class TaskRegisterFailException extends Exception {

    /**
     * No constructor is declared, so instances can carry no message or cause.
     */
    private static final long serialVersionUID = 6432080573337565480L;

}
