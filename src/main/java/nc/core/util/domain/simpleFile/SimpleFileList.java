package nc.core.util.domain.simpleFile;

import java.util.List;

import nc.core.systemutil.base.page.PagedListWithDetails;

/**
 * A page of file details; the int total widens to the long that the base class stores.
 */
public class SimpleFileList extends PagedListWithDetails<SimpleFileDetails> {

    public SimpleFileList(int pageSize, int totalElements, List<SimpleFileDetails> list) {
        super(pageSize, totalElements, list);
    }
}
