/*
 * Stores a batch of usage log analysis beans through the usage log repository.
 */
package com.ai.bmg.redis.service;

import com.ai.bmg.common.extension.bean.UsageLogAnalyzeBean;
import com.ai.bmg.metadata.redis.repository.UsageLogRedisRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class UsageLogRedisService {
	
	@Autowired
	UsageLogRedisRepository usageLogRedisRepository;
	
	public void saveUsageLogAnalyze(List<UsageLogAnalyzeBean> analyzeBeans){
		// Beans are saved one at a time in list order; an empty list saves nothing.
		for(UsageLogAnalyzeBean bean : analyzeBeans){
			usageLogRedisRepository.save(bean);
		}
	}
}
