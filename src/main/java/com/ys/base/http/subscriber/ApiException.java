/*
 * Exception whose message() returns the constructor message; BaseSubscriber.onError skips its
 * network-error dialog for this type.
 */
package com.ys.base.http.subscriber;

public class ApiException extends Exception {
    private String message;

    public ApiException(String message) {
        super(message);
        this.message = message;
    }

    public String message() {
        return message;
    }
}
