/*
 * Page of SystemSettingDetails returned by the list endpoint, holding the page size, the total
 * count and the rows.
 */
package nc.core.systemSettings.util.domain.systemSettings;

import java.util.List;

import nc.core.systemutil.base.page.PagedListWithDetails;

public class SystemSettingList extends PagedListWithDetails<SystemSettingDetails> {

    public SystemSettingList(int pageSize, long totalElements, List<SystemSettingDetails> list) {
        super(pageSize, totalElements, list);
    }
}
