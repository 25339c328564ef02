package com.lanroren.shoppingguide.net;

/**
 * The API's answer: status 0 is success, data the payload.
 */
public class ApiResponse<T> {

    private int status;
    private T data;

    public int getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }
}
