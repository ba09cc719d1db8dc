/*
 * Pairs an account string with its account type in two public fields.
 */
package com.v4.nhe.libsaas.model;

public class AccountBean {
    public String account;
    public String accountType;

    public AccountBean() {
    }

    /**
     * The argument order is type first, then account.
     */
    public AccountBean(String accountType, String account) {
        this.accountType = accountType;
        this.account = account;
    }
}
