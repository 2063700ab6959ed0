/*
 * Read-only view of a reply's code and message; nothing here sets them.
 */
package com.jx.sleep.Bean;

public class LoginBean {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
