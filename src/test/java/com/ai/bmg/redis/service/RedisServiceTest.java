/*
 * Integration tests that load metadata seeded by metadata.sql into Redis through LoadBmgMetaData
 * and check what the lookups return. All tests but saveUsageLogAnalyze start with loadAll or
 * cleanAll, so results do not hang on what earlier tests left in Redis.
 */
package com.ai.bmg.redis.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ai.bmg.common.extension.bean.SimpleExtensionImplementBean;
import com.ai.bmg.common.extension.bean.SimpleExtensionPointBean;
import com.ai.bmg.common.extension.bean.UsageLogAnalyzeBean;
import com.ai.bmg.domain.model.Domain;
import com.ai.bmg.metadata.redis.repository.BizIdentifyCodeExtensionRepository;
import com.ai.bmg.metadata.redis.repository.UsageLogRedisRepository;

import java.util.List;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.jdbc.Sql;
import org.springframework.transaction.annotation.Transactional;

/**
 * Uses Redis database 1 rather than the default 0, keeping test entries apart.
 */
@SpringBootTest(properties = {"spring.datasource.url=jdbc:mariadb://localhost:3306/bmg_test?createDatabaseIfNotExist=true", "spring.redis.database=1"})
@Transactional
@Sql("/metadata.sql")
class RedisServiceTest {
	
	@Autowired
	private LoadBmgMetaData loadBmgMetaData;
	
	@Autowired
	private UsageLogRedisService usageLogRedisService;
	
	@Autowired
	private UsageLogRedisRepository usageLogRedisRepository;
	
	@Autowired
	private BizIdentifyCodeExtensionRepository bizIdentifyCodeExtensionRepository;
	
	@Autowired
	private EntityManager entityManager;
	
	private SimpleExtensionImplementBean impl(String bizIdentifyCode, String extensionCode) {
		return loadBmgMetaData.findByBizIdentifyCodeExtensionCode(bizIdentifyCode, extensionCode);
	}
	
	@Test
	void loadAll() throws Exception {
		loadBmgMetaData.loadAll();
		// The seed gives biz.a an implementation of each of the three extensions.
		for (String code : List.of("ext.class", "ext.enum", "ext.text")) {
			assertEquals(code, loadBmgMetaData.findByExtensionCode(code).getExtensionCode());
			assertEquals(code, impl("biz.a", code).getExtensionCode());
		}
	}
	
	@Test
	void loadByTenantAbility() throws Exception {
		// With arguments 2 and 1 only biz.b loads; biz.a has tenant 1 in the seed and stays
		// absent.
		loadBmgMetaData.cleanAll();
		loadBmgMetaData.loadByTenantAbility(2L, 1L);
		assertEquals("2", impl("biz.b", "ext.class").getTenantId());
		assertNull(impl("biz.a", "ext.class"));
	}
	
	@Test
	void loadByBizIdentifierId() throws Exception {
		loadBmgMetaData.cleanAll();
		loadBmgMetaData.loadByBizIdentifierId(1L);
		assertEquals(3, bizIdentifyCodeExtensionRepository.findByBusinessIdentityCode("biz.a").size());
		// Switching the identifier to Draft must make a reload drop all three biz.a beans.
		entityManager.createNativeQuery("update biz_identifier set status = 'Draft'").executeUpdate();
		// The native update bypasses the persistence context, so clearing it makes the next load
		// reread the status.
		entityManager.clear();
		loadBmgMetaData.loadByBizIdentifierId(1L);
		assertEquals(0, bizIdentifyCodeExtensionRepository.findByBusinessIdentityCode("biz.a").size());
	}
	
	@Test
	void loadExtensionByDomain() throws Exception {
		loadBmgMetaData.cleanAll();
		// Loads only extensions reachable from domain 1 through its services.
		loadBmgMetaData.loadExtensionByDomain(entityManager.find(Domain.class, 1L));
		assertEquals(3, loadBmgMetaData.findByExtensionCode("ext.text").getExtensionType());
	}
	
	@Test
	void cleanAll() throws Exception {
		loadBmgMetaData.loadAll();
		loadBmgMetaData.cleanAll();
		assertNull(loadBmgMetaData.findByExtensionCode("ext.class"));
		assertNull(impl("biz.a", "ext.class"));
	}
	
	@Test
	void findByExtensionCode() throws Exception {
		loadBmgMetaData.loadAll();
		SimpleExtensionPointBean bean = loadBmgMetaData.findByExtensionCode("ext.class");
		// Comparing lists checks every mapped field of the class extension in one assertion.
		assertEquals(List.of(true, 1, "Price", "price", "id,user"), List.of(bean.isHasResult(), bean.getExtensionType(), bean.getExtensionClassName(), bean.getMethodName(), bean.getParamString()));
		assertEquals("BLUE", loadBmgMetaData.findByExtensionCode("ext.enum").getDefaultValue());
		assertEquals("none", loadBmgMetaData.findByExtensionCode("ext.text").getDefaultValue());
		assertNull(loadBmgMetaData.findByExtensionCode("ext.none"));
	}
	
	@Test
	void findByBizIdentifyCodeExtensionCode() throws Exception {
		loadBmgMetaData.loadAll();
		SimpleExtensionImplementBean bean = impl("biz.a", "ext.class");
		// Tenant and ability ids come back as strings, and each hook kind fills its own
		// method-name field.
		assertEquals(List.of(true, "1", "1", "APrice", "before", "after", "replace", "error"), List.of(bean.isHasResult(), bean.getTenantId(), bean.getAbilityId(), bean.getExtensionImplClassName(), bean.getBeforeMethodName(), bean.getAfterMethodName(), bean.getReplaceMethodName(), bean.getExceptionMethodName()));
		assertEquals("RED", impl("biz.a", "ext.enum").getExtensionEnumCode());
		assertEquals("a text", impl("biz.a", "ext.text").getExtensionDocumentContent());
		// biz.b implements ext.class with a script whose replace hook is named run.
		bean = impl("biz.b", "ext.class");
		assertEquals(List.of("return 1", "run"), List.of(bean.getScriptContent(), bean.getReplaceMethodName()));
	}
	
	@Test
	void saveUsageLogAnalyze() {
		// Compared against a baseline count, since Redis database 1 may already hold usage
		// entries.
		long count = usageLogRedisRepository.count();
		// Both beans have no id yet still add two entries, since Spring Data Redis assigns an id
		// on save.
		usageLogRedisService.saveUsageLogAnalyze(List.of(new UsageLogAnalyzeBean(), new UsageLogAnalyzeBean()));
		assertEquals(count + 2, usageLogRedisRepository.count());
	}
}
