/*
 * Base JPA entity for an extension point, with an id and a code.
 */
package com.ai.bmg.domain.model;

import javax.persistence.Entity;
import javax.persistence.Id;

import lombok.Getter;

@Entity
@Getter
public class Extension {
	
	@Id
	private Long extensionId;
	
	private String code;
}
