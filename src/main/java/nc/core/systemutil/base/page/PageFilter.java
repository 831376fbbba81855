package nc.core.systemutil.base.page;

/**
 * Paging shared by the filters: a zero-based page, its size and an optional property to order by.
 */
public class PageFilter {

    private int page;
    private int pageSize = 10;
    private String orderBy;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getOrderBy() {
        return orderBy;
    }
}
