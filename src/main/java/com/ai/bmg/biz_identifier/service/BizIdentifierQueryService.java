/*
 * Spring Data JPA repository for business identifiers, with a derived query matching both tenant
 * and ability.
 */
package com.ai.bmg.biz_identifier.service;

import com.ai.bmg.biz_identifier.model.BizIdentifier;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface BizIdentifierQueryService extends JpaRepository<BizIdentifier, Long> {
	
	List<BizIdentifier> findByTenantIdAndBizAbilityId(Long tenantId, Long bizAbilityId);
	
	/**
	 * Unwraps the Optional so callers get null when no row has this id.
	 */
	default BizIdentifier findBizIdentifier(Long bizIdentifierId) {
		return findById(bizIdentifierId).orElse(null);
	}
}
