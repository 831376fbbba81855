/*
 * Base for DAOs that build JPA criteria queries from filter fields. A subclass creates a
 * CustomQuery for its entity class, chains likeStrings, equalValues and in to add conditions, then
 * calls getPageResult to fetch one page and the total count. Each CustomQuery takes the
 * EntityManager from its DAO when it is built, so it must be created after the container has
 * injected that field.
 */
package nc.core.baseDb.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Expression;
import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;
import javax.persistence.metamodel.SingularAttribute;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.jpa.repository.query.QueryUtils;

/**
 * Parent of the filter-driven DAOs: CustomQuery gathers criteria on one entity and reads a page of
 * it.
 */
public abstract class CustomAbstractDao<T> {

    /**
     * The container fills this field, and the inner CustomQuery reads it directly through its dao
     * argument.
     */
    @PersistenceContext
    private EntityManager entityManager;

    /**
     * Criteria are joined with AND. A null value, or an empty collection, adds no criterion.
     */
    public class CustomQuery {

        /**
         * Public so callers can build the paths they pass to in().
         */
        public final Root<T> root;
        private final EntityManager entityManager;
        private final CriteriaBuilder builder;
        private final CriteriaQuery<Object> criteriaQuery;
        /**
         * Collected in call order, then applied together as one AND in getPageResult.
         */
        private final List<Predicate> predicates = new ArrayList<>();

        public CustomQuery(CustomAbstractDao<T> dao, Class<T> entityClass) {
            entityManager = dao.entityManager;
            builder = entityManager.getCriteriaBuilder();
            // Typed as Object so the same query can first select entity rows and then a count.
            criteriaQuery = builder.createQuery();
            root = criteriaQuery.from(entityClass);
        }

        /**
         * Matches values that contain the given one.
         */
        public CustomQuery likeStrings(SingularAttribute<? super T, String> attribute, String value, boolean ignoreCase) {
            // Example: value "Ab" with ignoreCase gives lower(column) LIKE '%ab%', and without it
            // gives column LIKE '%Ab%'. An empty string matches every non-null value, and any % or
            // _ in the value keeps its LIKE meaning.
            if (value != null) {
                Expression<String> path = root.get(attribute);
                predicates.add(ignoreCase
                    ? builder.like(builder.lower(path), "%" + value.toLowerCase() + "%")
                    : builder.like(path, "%" + value + "%"));
            }
            return this;
        }

        public <V> CustomQuery equalValues(SingularAttribute<? super T, V> attribute, V value) {
            // A null value adds no condition, so this method cannot search for rows whose column
            // is null.
            if (value != null) {
                predicates.add(builder.equal(root.get(attribute), value));
            }
            return this;
        }

        public CustomQuery in(Path<?> path, Collection<?> values) {
            // An empty collection adds no condition, so it matches every row rather than none.
            if (values != null && !values.isEmpty()) {
                predicates.add(path.in(values));
            }
            return this;
        }

        /**
         * The page asked for, in its order, and the count of all rows that match.
         */
        @SuppressWarnings("unchecked")
        public Page<T> getPageResult(PageRequest pageRequest) {
            // where() replaces any earlier restriction, so the current predicate list is applied
            // exactly once. With no predicates there is no WHERE clause and every row counts.
            criteriaQuery.where(predicates.toArray(new Predicate[0]));
            // Sort properties from the request become ORDER BY terms on root. Example: page 2 with
            // size 20 gives offset 40, which returns rows 41 to 60.
            criteriaQuery.select(root).orderBy(QueryUtils.toOrders(pageRequest.getSort(), root, builder));
            List<T> content = (List<T>) entityManager.createQuery(criteriaQuery)
                .setFirstResult((int) pageRequest.getOffset())
                .setMaxResults(pageRequest.getPageSize())
                .getResultList();
            // The same query is switched to a count and its ordering is cleared, since a single
            // count row needs none. The WHERE clause stays, so the total counts every matching row
            // and not only this page.
            criteriaQuery.select(builder.count(root)).orderBy(new ArrayList<>());
            long total = (Long) entityManager.createQuery(criteriaQuery).getSingleResult();
            // PageImpl keeps the total, and the total page count is derived from it.
            return new PageImpl<>(content, pageRequest, total);
        }
    }
}
