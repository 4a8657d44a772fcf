/*
 * Flattened Redis hash for one implementation of an extension under a business identity, holding
 * the class, script, enum or text payload and all four hook method names side by side, so one
 * lookup yields everything.
 */
package com.ai.bmg.common.extension.bean;

import org.springframework.data.annotation.Id;
import org.springframework.data.redis.core.RedisHash;
import org.springframework.data.redis.core.index.Indexed;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@RedisHash("extensionImplement")
public class SimpleExtensionImplementBean {
	
	@Id
	private String id;
	
	private boolean hasResult;
	
	private String tenantId;
	
	private String abilityId;
	
	/**
	 * Indexed so the repository can derive finders on business identity code and extension code.
	 */
	@Indexed
	private String businessIdentityCode;
	
	@Indexed
	private String extensionCode;
	
	private String extensionEnumCode;
	
	private String extensionDocumentContent;
	
	private String extensionImplClassName;
	
	private String scriptContent;
	
	private String beforeMethodName;
	
	private String afterMethodName;
	
	private String replaceMethodName;
	
	private String exceptionMethodName;
	
	public void setHasResult() {
		hasResult = true;
	}
}
