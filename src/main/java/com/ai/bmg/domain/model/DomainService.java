/*
 * JPA entity for a domain service, keeping its parameter names in one string and owning its
 * extensions via domain_service_id.
 */
package com.ai.bmg.domain.model;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;

import lombok.Getter;

@Entity
@Getter
public class DomainService {
	
	@Id
	private Long domainServiceId;
	
	private String parameterNames;
	
	@OneToMany
	@JoinColumn(name = "domain_service_id")
	private List<Extension> extensionList;
}
