package nc.core.baseDb.entity;

import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static JPA metamodel for Resource, the parent of its subclasses' metamodels.
 */
@StaticMetamodel(Resource.class)
public abstract class Resource_ {
}
