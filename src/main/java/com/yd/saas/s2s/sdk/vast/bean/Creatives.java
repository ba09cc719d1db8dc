/*
 * Wraps the ordered list of Creative entries for an InLine ad. The list stays null until set.
 */
package com.yd.saas.s2s.sdk.vast.bean;

import java.util.List;

/** The Creatives element. */
public class Creatives {
    private List<Creative> creativeList;

    public List<Creative> getCreativeList() {
        return creativeList;
    }

    public void setCreativeList(List<Creative> creativeList) {
        this.creativeList = creativeList;
    }
}
