/*
 * Redis hash for usage-log analysis entries, holding only an id.
 */
package com.ai.bmg.common.extension.bean;

import org.springframework.data.annotation.Id;
import org.springframework.data.redis.core.RedisHash;

@RedisHash("usageLogAnalyze")
public class UsageLogAnalyzeBean {
	
	@Id
	private String id;
}
