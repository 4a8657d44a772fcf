/*
 * Spring Data JPA repository giving plain CRUD access to domain services.
 */
package com.ai.bmg.domain.service;

import com.ai.bmg.domain.model.DomainService;

import org.springframework.data.jpa.repository.JpaRepository;

public interface DomainServiceQueryService extends JpaRepository<DomainService, Long> {
}
