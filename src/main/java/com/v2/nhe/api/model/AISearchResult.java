/*
 * One result page: a total count, a hasMore flag and the hits.
 */
package com.v2.nhe.api.model;

import java.util.List;

public class AISearchResult {
    public int total;
    public boolean hasMore;
    public List<AISearchData> resultList;
}
