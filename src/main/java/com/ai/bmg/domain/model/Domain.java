/*
 * JPA entity for a domain, owning its domain services through the domain_id join column.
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
public class Domain {
	
	@Id
	private Long domainId;
	
	@OneToMany
	@JoinColumn(name = "domain_id")
	private List<DomainService> domainServiceList;
}
