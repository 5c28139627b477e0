// Stand-in for the core library's page of results, which no registry serves.
package com.we.core.db.page;

import lombok.Data;

import java.util.List;

@Data
public class Page<T> {
    private int pageNo = 1;
    private int pageSize = 10;
    private int total;
    private List<T> list;
}
