/*
 * Builds Spring Data page requests from a PageFilter's page number and page size, using either the
 * filter's own orderBy or a sort the caller supplies.
 */
package nc.core.base.utils;

import nc.core.systemutil.base.page.PageFilter;

import org.apache.commons.lang3.StringUtils;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Sort;

public class PageRequestUtils {

    /**
     * Ordered by the filter's orderBy, ascending, when it names a property, else unsorted.
     */
    public static PageRequest newPageRequest(PageFilter filter) {
        return newPageRequest(filter, StringUtils.isBlank(filter.getOrderBy()) ? Sort.unsorted() : Sort.by(filter.getOrderBy()));
    }

    public static PageRequest newPageRequest(PageFilter filter, Sort sort) {
        // Page numbers start at zero, and PageRequest.of rejects a negative page or a page size
        // below one.
        return PageRequest.of(filter.getPage(), filter.getPageSize(), sort);
    }
}
