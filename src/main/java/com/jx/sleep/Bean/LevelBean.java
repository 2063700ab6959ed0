/*
 * Pairs an account with a level, both fixed by the constructor.
 */
package com.jx.sleep.Bean;

public class LevelBean {
    private String account;
    private String level;

    public LevelBean(String account, String level) {
        this.account = account;
        this.level = level;
    }
}
