/*
 * Page of SystemDocumentDetails returned by the list endpoint, holding the page size, the total
 * count and the rows.
 */
package nc.core.systemSettings.util.domain.systemDocuments;

import java.util.List;

import nc.core.systemutil.base.page.PagedListWithDetails;

public class SystemDocumentList extends PagedListWithDetails<SystemDocumentDetails> {

    public SystemDocumentList(int pageSize, long totalElements, List<SystemDocumentDetails> list) {
        super(pageSize, totalElements, list);
    }
}
