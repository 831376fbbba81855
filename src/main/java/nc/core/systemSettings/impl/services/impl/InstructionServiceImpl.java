/*
 * Serves user instruction files, which are kept as generic simple files marked with the
 * USER_INSTRUCTION type. It lists all such files and can filter them by VIEW permission, fetches
 * one by id after a permission check, and saves one with that type forced on it. Each method reads
 * or writes through SimpleFileDao and turns entities into SimpleFileDetails with SimpleFileUtils.
 * list and save pass true as the mapping flag, while get passes false.
 */
package nc.core.systemSettings.impl.services.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import nc.core.baseDb.annotations.TransactionalForThrowable;
import nc.core.baseDb.dao.SimpleFileDao;
import nc.core.baseDb.entity.SimpleFile;
import nc.core.baseDb.services.PermissionService;
import nc.core.baseDb.utils.entity.SimpleFileUtils;
import nc.core.systemSettings.impl.services.InstructionService;
import nc.core.systemutil.enums.AccessRightEnum;
import nc.core.util.domain.simpleFile.SimpleFileDetails;
import nc.core.util.domain.simpleFile.SimpleFileList;
import nc.core.util.enums.MessageCodes;
import nc.core.util.enums.SimpleFileTypeEnum;
import nc.core.util.exceptions.GeneralException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@TransactionalForThrowable
public class InstructionServiceImpl implements InstructionService {

    @Autowired
    private SimpleFileDao simpleFileDao;

    @Autowired
    private PermissionService permissionService;

    @Override
    public SimpleFileList list(boolean checkPermission, List<UUID> userUuid) {
        List<SimpleFile> instructions = simpleFileDao.findByFileType(SimpleFileTypeEnum.USER_INSTRUCTION);
        List<SimpleFileDetails> result = new ArrayList<>();
        for (SimpleFile instruction : instructions) {
            // When checkPermission is false, every instruction is kept and the short-circuiting &&
            // makes no permission lookup. Otherwise an instruction is skipped unless the
            // permission service grants VIEW for the given uuid list.
            if (checkPermission && !permissionService.hasResourcePermission(instruction, userUuid, AccessRightEnum.VIEW)) {
                continue;
            }
            result.add(SimpleFileUtils.newSimpleFileDetails(instruction, true));
        }
        // Both count arguments are the filtered size, and no paging is applied. For example, 5
        // stored instructions of which 2 are viewable give 2, 2 and a two-element list.
        return new SimpleFileList(result.size(), result.size(), result);
    }

    @Override
    public SimpleFileDetails get(UUID instructionUuid, List<UUID> userUuid) {
        // An unknown id raises GEN_ResourceNotFound before any permission check is made.
        SimpleFile instruction = simpleFileDao.findById(instructionUuid).orElseThrow(() -> new GeneralException(
                MessageCodes.GEN_ResourceNotFound, String.format("Instruction with uuid %s not found", instructionUuid)));
        // Throws when VIEW is not granted, so details are returned only for a permitted
        // instruction.
        permissionService.throwIfNoResourcePermission(instruction, userUuid, AccessRightEnum.VIEW);
        return SimpleFileUtils.newSimpleFileDetails(instruction, false);
    }

    @Override
    public SimpleFileDetails save(SimpleFileDetails instruction) {
        SimpleFile instructionEntity = SimpleFileUtils.newSimpleFile(instruction);
        // Overwrites whatever type the caller supplied, so every file saved here is picked up by
        // list's findByFileType query.
        instructionEntity.setFileType(SimpleFileTypeEnum.USER_INSTRUCTION);
        SimpleFile savedInstructionEntity = simpleFileDao.save(instructionEntity);
        return SimpleFileUtils.newSimpleFileDetails(savedInstructionEntity, true);
    }
}
