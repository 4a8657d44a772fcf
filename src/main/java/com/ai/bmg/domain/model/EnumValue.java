/*
 * One code of an enum extension, flagged when it is the default.
 */
package com.ai.bmg.domain.model;

import javax.persistence.Entity;
import javax.persistence.Id;

import lombok.Getter;

@Entity
@Getter
public class EnumValue {
	
	@Id
	private Long enumValueId;
	
	private String code;
	
	private Boolean isDefault;
}
