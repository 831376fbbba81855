/*
 * HTTP contract for instruction files, exchanged as SimpleFileDetails, covering listing, reading
 * one by uuid, and saving. The Spring MVC mappings on the interface fix the paths and parameters
 * that an implementation answers.
 */
package nc.core.systemSettings.util.services;

import java.util.UUID;

import nc.core.util.domain.simpleFile.SimpleFileDetails;
import nc.core.util.domain.simpleFile.SimpleFileList;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

public interface InstructionService {

    @GetMapping("/instructions")
    SimpleFileList list(@RequestParam("checkPermission") boolean checkPermission);

    @GetMapping("/instructions/{instructionUuid}")
    SimpleFileDetails get(@PathVariable("instructionUuid") UUID instructionUuid);

    @PostMapping("/instructions")
    SimpleFileDetails save(@RequestBody SimpleFileDetails instruction);
}
