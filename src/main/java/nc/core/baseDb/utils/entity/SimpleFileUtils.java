package nc.core.baseDb.utils.entity;

import nc.core.baseDb.entity.SimpleFile;
import nc.core.util.domain.simpleFile.SimpleFileDetails;

public class SimpleFileUtils {

    /**
     * The uuid is never copied: a new file gets its own on save.
     */
    public static SimpleFile newSimpleFile(SimpleFileDetails details) {
        return new SimpleFile(null, details.getOwnerUuid(), details.getFileName(), details.getContent());
    }

    /**
     * withoutContent leaves the content out, as lists do.
     */
    public static SimpleFileDetails newSimpleFileDetails(SimpleFile file, boolean withoutContent) {
        return new SimpleFileDetails(file.getUuid(), file.getOwnerUuid(), file.getFileName(),
            withoutContent ? null : file.getContent());
    }
}
