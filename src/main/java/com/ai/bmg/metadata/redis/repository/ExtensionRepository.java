/*
 * Spring Data Redis repository for extension point beans keyed by extension code, returning null
 * on a miss and able to delete every stored bean.
 */
package com.ai.bmg.metadata.redis.repository;

import com.ai.bmg.common.extension.bean.SimpleExtensionPointBean;

import org.springframework.data.repository.CrudRepository;

public interface ExtensionRepository extends CrudRepository<SimpleExtensionPointBean, String> {
	
	default SimpleExtensionPointBean findByExtensionCode(String extensionCode) {
		return findById(extensionCode).orElse(null);
	}
	
	default void clean() {
		deleteAll();
	}
}
