/*
 * JPA entity for a business identifier bound to one tenant and ability, owning its extension
 * implementations through biz_identifier_id.
 */
package com.ai.bmg.biz_identifier.model;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;

import lombok.Getter;

@Entity
@Getter
public class BizIdentifier {
	
	public enum Status {
		Draft, Release
	}
	
	@Id
	private Long bizIdentifierId;
	
	private String code;
	
	private Long tenantId;
	
	private Long bizAbilityId;
	
	/**
	 * Persisted by constant name, so renaming Draft or Release breaks stored rows.
	 */
	@Enumerated(EnumType.STRING)
	private Status status;
	
	@OneToMany
	@JoinColumn(name = "biz_identifier_id")
	private List<ExtsionImpl> extsionImplList;
}
