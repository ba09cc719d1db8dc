/*
 * Paging request holding a page number, page size and context id; onlyCount starts false and
 * totalSize true unless changed after construction.
 */
package com.v4.nhe.libsaas.model;

import java.io.Serializable;

public class PageReqDTO implements Serializable {
    public int pageNum;
    public int pageSize;
    public Integer contextId;
    public boolean onlyCount = false;
    public boolean totalSize = true;


    public PageReqDTO(int pageNum, int pageSize, Integer contextId) {
        this.contextId = contextId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }
}
