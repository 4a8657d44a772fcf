/*
 * Spring Data Redis repository giving plain CRUD access to usage-log analysis beans.
 */
package com.ai.bmg.metadata.redis.repository;

import com.ai.bmg.common.extension.bean.UsageLogAnalyzeBean;

import org.springframework.data.repository.CrudRepository;

public interface UsageLogRedisRepository extends CrudRepository<UsageLogAnalyzeBean, String> {
}
