/*
 * Spring Data repository for SimpleFile rows keyed by UUID, with one added lookup by file type.
 */
package nc.core.baseDb.dao;

import java.util.List;
import java.util.UUID;

import nc.core.baseDb.entity.SimpleFile;
import nc.core.util.enums.SimpleFileTypeEnum;

import org.springframework.data.jpa.repository.JpaRepository;

public interface SimpleFileDao extends JpaRepository<SimpleFile, UUID> {

    /**
     * Spring Data derives this query from the method name: every file whose fileType equals the
     * argument.
     */
    List<SimpleFile> findByFileType(SimpleFileTypeEnum fileType);
}
