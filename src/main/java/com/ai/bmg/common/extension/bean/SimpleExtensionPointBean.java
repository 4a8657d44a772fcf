/*
 * Redis hash for one extension point keyed by its extension code, with its type number, default
 * class and method, default value and parameter string, plus a hasResult flag set by the
 * no-argument setter.
 */
package com.ai.bmg.common.extension.bean;

import org.springframework.data.annotation.Id;
import org.springframework.data.redis.core.RedisHash;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@RedisHash("extension")
public class SimpleExtensionPointBean {
	
	private boolean hasResult;
	
	@Id
	private String extensionCode;
	
	private int extensionType;
	
	private String extensionClassName;
	
	private String methodName;
	
	private String defaultValue;
	
	private String paramString;
	
	public void setHasResult() {
		hasResult = true;
	}
}
