/*
 * Base JPA entity for a named hook method of an implementation, tagged with one of four
 * MethodImplType kinds.
 */
package com.ai.bmg.biz_identifier.model;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;

import lombok.Getter;

@Entity
@Getter
public class ImplMethod {
	
	public enum MethodImplType {
		Before, After, Replace, Exception
	}
	
	@Id
	private Long implMethodId;
	
	private String name;
	
	/**
	 * Stored as the constant name, not its ordinal.
	 */
	@Enumerated(EnumType.STRING)
	private MethodImplType methodImplType;
}
