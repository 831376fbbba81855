/*
 * Builds SystemMessage entities and their SystemMessageDetails views, with translations held as
 * per-locale StringValue lists. Reading maps an entity straight to details. Creating an entity
 * from details falls back to the default translations carried by the message code itself when the
 * details bring none.
 */
package nc.core.systemSettings.impl.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import nc.core.baseDb.entity.StringValue;
import nc.core.baseDb.utils.entity.StringValueUtils;
import nc.core.systemSettings.impl.entity.SystemMessage;
import nc.core.systemSettings.util.domain.systemMessages.SystemMessageDetails;
import nc.core.systemSettings.util.utils.domain.systemMessage.SystemMessageDetailsUtils;
import nc.core.systemutil.enums.LocaleEnum;
import nc.core.util.enums.AbstractMessageCodes;
import nc.core.util.enums.MessageCodes;

public class SystemMessageUtils extends SystemMessageDetailsUtils {

    public static List<SystemMessageDetails> getSystemMessageDetailsList(List<SystemMessage> systemMessageList) {
        return systemMessageList.stream().map(SystemMessageUtils::getSystemMessageDetails).collect(Collectors.toList());
    }

    public static SystemMessageDetails getSystemMessageDetails(SystemMessage systemMessage) {
        return new SystemMessageDetails(
                systemMessage.getId(),
                systemMessage.getMessageCode(),
                StringValueUtils.toDetailsList(systemMessage.getMessageTranslationList())
        );
    }

    public static SystemMessage newSystemMessage(MessageCodes messageCode, String messageLt, String messageEn) {
        // The list from Arrays.asList is fixed-size, so translations cannot be added to or removed
        // from it later. The order is always lt first, then en.
        return new SystemMessage(null, messageCode,
                Arrays.asList(
                        StringValueUtils.newStringValue(LocaleEnum.lt, messageLt),
                        StringValueUtils.newStringValue(LocaleEnum.en, messageEn)
                )
        );
    }

    public static List<SystemMessage> getSystemMessageList(List<SystemMessageDetails> systemMessageDetailsList) {
        return systemMessageDetailsList.stream().map(SystemMessageUtils::getNewSystemMessage).collect(Collectors.toList());
    }

    public static SystemMessage getNewSystemMessage(SystemMessageDetails systemMessageDetails) {
        AbstractMessageCodes messageCode = systemMessageDetails.getMessageCode();
        // The details' own translations win whenever there is at least one. If there are none,
        // they are still used when the message code has no translations of its own, and the result
        // then carries whatever toEntityList makes of a null or empty list. Because of
        // short-circuiting, messageCode is only dereferenced when the details' list is null or
        // empty.
        if ((systemMessageDetails.getStringValueDetailsList() != null && systemMessageDetails.getStringValueDetailsList().size() != 0)
                || !messageCode.hasAnyTranslations()
        ) {
            return new SystemMessage(
                    systemMessageDetails.getId(),
                    messageCode,
                    StringValueUtils.toEntityList(systemMessageDetails.getStringValueDetailsList())
            );
        } else {
            // Example: details with an empty list and a code whose map holds entries for two
            // locales yield two StringValues, in the map's iteration order.
            List<StringValue> stringValueList = new ArrayList<>();
            for (Map.Entry<LocaleEnum, String> translation : messageCode.getTranslationMap().entrySet()) {
                stringValueList.add(StringValueUtils.newStringValue(translation.getKey(), translation.getValue()));
            }
            return new SystemMessage(
                    systemMessageDetails.getId(),
                    messageCode,
                    stringValueList
            );
        }
    }
}
