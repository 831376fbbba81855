/*
 * JPA static metamodel for RestModule, adding name, HTTP method and URL to the attributes
 * inherited from Resource_ so criteria queries can filter modules by them.
 */
package nc.core.systemSettings.impl.entity;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import nc.core.baseDb.entity.Resource_;

import org.springframework.web.bind.annotation.RequestMethod;

@StaticMetamodel(RestModule.class)
public abstract class RestModule_ extends Resource_ {

	/**
	 * The persistence provider fills these volatile fields at startup; the string constants below
	 * give the same names for paths built from strings.
	 */
	public static volatile SingularAttribute<RestModule, String> name;
	public static volatile SingularAttribute<RestModule, RequestMethod> httpMethod;
	public static volatile SingularAttribute<RestModule, String> url;

	public static final String NAME = "name";
	public static final String HTTP_METHOD = "httpMethod";
	public static final String URL = "url";
}
