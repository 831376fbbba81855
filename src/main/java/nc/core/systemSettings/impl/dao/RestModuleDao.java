/*
 * Spring Data repository for RestModule rows keyed by UUID. Derived finders, a custom name search
 * and a bulk delete sit here, and the filtered list comes from the RestModuleDaoCustom fragment.
 */
package nc.core.systemSettings.impl.dao;

import java.util.List;
import java.util.UUID;

import nc.core.systemSettings.impl.entity.RestModule;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.web.bind.annotation.RequestMethod;

public interface RestModuleDao extends JpaRepository<RestModule, UUID>, RestModuleDaoCustom {

    /**
     * Matches a case-insensitive substring: both sides are lower-cased and the name is wrapped in
     * %. For example, "user" matches "GetUsers". Any % or _ in the argument acts as a LIKE
     * wildcard.
     */
    @Query("SELECT a FROM RestModule a WHERE lower(a.name) like concat('%', lower(:name), '%')")
    Page<RestModule> findByNameLike(@Param("name") String name, Pageable pageable);

    /**
     * Returns every module stored under the URL, whatever its HTTP method.
     */
    List<RestModule> findByUrl(String url);

    /**
     * Returns a single row. Spring Data throws if more than one row matches and returns null if
     * none does.
     */
    RestModule findByHttpMethodAndUrl(RequestMethod httpMethod, String url);

    @Modifying
    @Query("DELETE FROM RestModule rm WHERE rm NOT IN (:restModules)")
    void deleteOtherThan(@Param("restModules") List<RestModule> restModules);

}
