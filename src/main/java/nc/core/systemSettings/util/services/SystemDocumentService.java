/*
 * HTTP contract for system documents: fetch one by its SystemDocumentsEnum key, save one, and list
 * a page.
 */
package nc.core.systemSettings.util.services;

import nc.core.systemSettings.util.domain.systemDocuments.SystemDocumentDetails;
import nc.core.systemSettings.util.domain.systemDocuments.SystemDocumentFilter;
import nc.core.systemSettings.util.domain.systemDocuments.SystemDocumentList;
import nc.core.systemSettings.util.utils.enums.SystemDocumentsEnum;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

public interface SystemDocumentService {

    @GetMapping("/systemDocuments/{systemDocumentsEnum}")
    SystemDocumentDetails get(@PathVariable("systemDocumentsEnum") SystemDocumentsEnum systemDocumentsEnum);

    @PostMapping("/systemDocuments")
    SystemDocumentDetails save(@RequestBody SystemDocumentDetails systemDocument);

    @PostMapping("/systemDocuments/list")
    SystemDocumentList list(@RequestBody SystemDocumentFilter systemDocumentFilter);
}
