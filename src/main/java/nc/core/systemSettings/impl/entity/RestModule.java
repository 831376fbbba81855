/*
 * Entity for one REST endpoint, identified by HTTP method and url and given a display name, stored
 * with the shared resource columns. The constructor sets no owner, so PermissionService grants
 * access to it through its permission grants rather than through ownership.
 */
package nc.core.systemSettings.impl.entity;

import java.util.ArrayList;
import java.util.UUID;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

import nc.core.baseDb.entity.Resource;
import nc.core.util.enums.ResourceStatusEnum;

import org.springframework.web.bind.annotation.RequestMethod;

/**
 * A REST endpoint of the platform, known by its HTTP method and url, that permissions are granted
 * on.
 */
@Entity
public class RestModule extends Resource {

	private String name;
	private String url;
	private RequestMethod httpMethod;

	/**
	 * Empty constructor for Hibernate.
	 */
	protected RestModule() {

	}

	/**
	 * Starts active with an empty permission list. A null uuid lets the generator assign one.
	 */
	public RestModule(UUID uuid, String name, String url, RequestMethod httpMethod) {
		super(uuid, null, ResourceStatusEnum.ACTIVE, new ArrayList<>());
		this.name = name;
		this.url = url;
		this.httpMethod = httpMethod;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Stored by the RequestMethod constant's name, such as GET.
	 */
	@Enumerated(EnumType.STRING)
	public RequestMethod getHttpMethod() {
		return httpMethod;
	}

	public void setHttpMethod(RequestMethod httpMethod) {
		this.httpMethod = httpMethod;
	}
}
