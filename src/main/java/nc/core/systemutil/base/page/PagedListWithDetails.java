package nc.core.systemutil.base.page;

import java.util.List;

/**
 * One page of details: the requested page size, the total count of matching rows and the rows of
 * this page.
 */
public class PagedListWithDetails<T> {

    private final int pageSize;
    private final long totalElements;
    private final List<T> list;

    public PagedListWithDetails(int pageSize, long totalElements, List<T> list) {
        this.pageSize = pageSize;
        this.totalElements = totalElements;
        this.list = list;
    }

    /**
     * A whole list as one page.
     */
    public static <T> PagedListWithDetails<T> newInstance(List<T> list) {
        return new PagedListWithDetails<>(list.size(), list.size(), list);
    }

    public int getPageSize() {
        return pageSize;
    }

    public long getTotalElements() {
        return totalElements;
    }

    public List<T> getList() {
        return list;
    }
}
