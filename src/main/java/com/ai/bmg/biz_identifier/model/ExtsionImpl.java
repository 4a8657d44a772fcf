/*
 * Base JPA entity for extension implementations, linked to an extension by plain id.
 */
package com.ai.bmg.biz_identifier.model;

import javax.persistence.Entity;
import javax.persistence.Id;

import lombok.Getter;

@Entity
@Getter
public class ExtsionImpl {
	
	@Id
	private Long extsionImplId;
	
	private Long extensionId;
}
