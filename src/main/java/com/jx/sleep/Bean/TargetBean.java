/*
 * Holds one target string, fixed by the constructor and never read here.
 */
package com.jx.sleep.Bean;

public class TargetBean {
    private String target;

    public TargetBean(String target) {
        this.target = target;
    }
}
