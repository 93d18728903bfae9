/*
 * Exception with an int code and its own message field, both filled in through setters after
 * construction.
 */
package com.rallemex.buildcloud.error;

public class ApiException extends Exception{

    private int code;
    private String message;

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the field set by setMessage. Throwable.getMessage stays null, because the implicit
     * constructor passes no message.
     */
    public String getErrorMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
