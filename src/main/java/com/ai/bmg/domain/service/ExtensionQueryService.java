/*
 * Spring Data JPA repository for extensions, adding a lookup that returns null when the id is
 * absent.
 */
package com.ai.bmg.domain.service;

import com.ai.bmg.domain.model.Extension;

import org.springframework.data.jpa.repository.JpaRepository;

public interface ExtensionQueryService extends JpaRepository<Extension, Long> {
	
	default Extension findExtension(Long extensionId) {
		return findById(extensionId).orElse(null);
	}
}
