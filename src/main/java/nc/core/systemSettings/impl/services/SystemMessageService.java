package nc.core.systemSettings.impl.services;

import java.util.List;

import nc.core.systemSettings.util.domain.systemMessages.SystemMessageDetails;

/**
 * Contract for reading all system messages and saving a batch of them as details.
 */
public interface SystemMessageService {

	List<SystemMessageDetails> listSystemMessages();

	List<SystemMessageDetails> save(List<SystemMessageDetails> systemMessagesList);
}
