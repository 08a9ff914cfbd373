package com.huawei.it.xinsheng.lib.publics.app.login;

/**
 * Why a sign-in runs, as the server is told.
 */
public enum Trace {
    /**
     * value() is the text sent as the trace. It need not match the constant's name.
     */
    RESTART("restart");

    private final String value;

    Trace(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
