/*
 * Lists all system messages and saves them in bulk. save converts the details into entities and
 * checks the whole batch for entities without a message code. If any are found, it throws before
 * anything is written. Otherwise every entity is stored with one saveAll call, and the saved
 * entities are mapped back into details.
 */
package nc.core.systemSettings.impl.services.impl;

import java.util.List;
import java.util.stream.Collectors;

import nc.core.baseDb.annotations.TransactionalForThrowable;
import nc.core.systemSettings.impl.dao.SystemMessageDao;
import nc.core.systemSettings.impl.entity.SystemMessage;
import nc.core.systemSettings.impl.services.SystemMessageService;
import nc.core.systemSettings.impl.utils.SystemMessageUtils;
import nc.core.systemSettings.util.domain.systemMessages.SystemMessageDetails;
import nc.core.util.enums.MessageCodes;
import nc.core.util.exceptions.GeneralException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@TransactionalForThrowable
public class SystemMessageServiceImpl implements SystemMessageService {

    @Autowired
    private SystemMessageDao systemMessageDao;

    @Override
    @Transactional(readOnly = true)
    public List<SystemMessageDetails> listSystemMessages() {
        List<SystemMessage> systemMessageList = systemMessageDao.findAll();
        return SystemMessageUtils.getSystemMessageDetailsList(systemMessageList);
    }

    @Override
    public List<SystemMessageDetails> save(List<SystemMessageDetails> systemMessageDetailsList) {

        List<SystemMessage> systemMessageList = SystemMessageUtils.getSystemMessageList(systemMessageDetailsList);

        // All codeless messages are collected first, so a single error can name every one of them
        // instead of only the first.
        List<SystemMessage> messageListWithNoMessageCode = systemMessageList.stream()
                .filter(systemMessage -> systemMessage.getMessageCode() == null)
                .collect(Collectors.toList());
        throwIfMessageWithNoCode(messageListWithNoMessageCode);

        // The result of saveAll replaces the local list, so the returned details come from the
        // saved entities.
        systemMessageList = systemMessageDao.saveAll(systemMessageList);

        return SystemMessageUtils.getSystemMessageDetailsList(systemMessageList);
    }

    private void throwIfMessageWithNoCode(List<SystemMessage> messageListWithNoMessageCode) {
        // An empty list passes silently. Otherwise the text holds every translation value of every
        // offending message, each followed by ", ". For example, translations "Hello" and "Hola"
        // give "Hello, Hola, ".
        if (messageListWithNoMessageCode.size() > 0) {
            StringBuilder builder = new StringBuilder();
            messageListWithNoMessageCode.forEach(systemMessage -> {
                systemMessage.getMessageTranslationList().forEach(stringValue ->
                        builder.append(stringValue.getValue()).append(", "));
            });
            throw new GeneralException(MessageCodes.GEN_IncorrectParameterValue, String.format(
                    "System message saving failed. Some message has no message code: %s", builder.toString()));
        }
    }
}
