/*
 * Turns a Spring Data Page into the platform's PagedListWithDetails, mapping each row with the
 * given function.
 */
package nc.core.baseDb.utils;

import java.util.function.Function;
import java.util.stream.Collectors;

import nc.core.systemutil.base.page.PagedListWithDetails;

import org.springframework.data.domain.Page;

public class PageUtils {

    public static <T, R> PagedListWithDetails<R> newPagedListWithDetails(Page<T> page, Function<T, R> mapper) {
        // Reports the requested page size, not the number of rows: a last page of 3 rows at size
        // 20 still reports 20.
        return new PagedListWithDetails<>(page.getSize(), page.getTotalElements(),
            page.getContent().stream().map(mapper).collect(Collectors.toList()));
    }
}
