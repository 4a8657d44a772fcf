/*
 * Spring Data Redis repository for implementation beans, queried through the indexed business
 * identity and extension code fields, with helpers that delete one identity's entries or every
 * entry.
 */
package com.ai.bmg.metadata.redis.repository;

import com.ai.bmg.common.extension.bean.SimpleExtensionImplementBean;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface BizIdentifyCodeExtensionRepository extends CrudRepository<SimpleExtensionImplementBean, String> {
	
	List<SimpleExtensionImplementBean> findByBusinessIdentityCode(String businessIdentityCode);
	
	SimpleExtensionImplementBean findByBusinessIdentityCodeAndExtensionCode(String businessIdentityCode, String extensionCode);
	
	default SimpleExtensionImplementBean findByBizIdentifyCodeExtensionCode(String bizIdentifyCode, String extensionCode) {
		return findByBusinessIdentityCodeAndExtensionCode(bizIdentifyCode, extensionCode);
	}
	
	/**
	 * Fetches all beans of the code and deletes them; an unknown code gives an empty list and
	 * deletes nothing.
	 */
	default void cleanBizIdentifier(String bizIdentifyCode) {
		deleteAll(findByBusinessIdentityCode(bizIdentifyCode));
	}
	
	default void clean() {
		deleteAll();
	}
}
