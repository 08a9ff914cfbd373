package com.huawei.it.xinsheng.lib.publics.app.appadv.bean;

/**
 * The recommend ad of the home popup.
 */
public class RecomAdvBean {
    /** "1" for a campaign popup. */
    public String isNewPop;
    public String title;
    public String imgUrl;
    public String linkUrl;

    /**
     * The shape of the server's answer, with the ad under "result".
     */
    public static class RecomAdvBeanWapper {
        public RecomAdvBean result;
    }
}
