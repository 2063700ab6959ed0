/*
 * Adds to the code-and-message reply a nested data object with one account, the shape the test's
 * search reply uses.
 */
package com.jx.sleep.Bean;

public class SearchFdBean extends LoginBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String account;

        public String getAccount() {
            return account;
        }
    }
}
