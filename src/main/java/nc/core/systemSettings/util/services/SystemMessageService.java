/*
 * HTTP contract for system messages: read them all, or save a list and get a list of messages
 * back.
 */
package nc.core.systemSettings.util.services;

import java.util.List;

import nc.core.systemSettings.util.domain.systemMessages.SystemMessageDetails;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

public interface SystemMessageService {

    @GetMapping("/systemMessages")
    List<SystemMessageDetails> list();

    @PostMapping("/systemMessages")
    List<SystemMessageDetails> save(@RequestBody List<SystemMessageDetails> systemMessageDetails);
}
