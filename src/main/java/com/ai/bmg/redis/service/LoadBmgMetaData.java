/*
 * Copies extension metadata from the query services into two repositories: extension point beans,
 * read back by extension code, and implementation beans, read back by business identity code plus
 * extension code. loadAll rebuilds both stores, first saving one point bean per extension of each
 * domain service, then one implementation bean per implementation of each released business
 * identifier. The narrower loaders refresh one identifier, the identifiers of a tenant and
 * ability, or one domain's extension points. Implementation loading resolves extensions through
 * the shared extensionMap, which loadAll fills before it is needed.
 */
package com.ai.bmg.redis.service;

import com.ai.bmg.biz_identifier.model.BizIdentifier;
import com.ai.bmg.biz_identifier.model.ClassExtImpl;
import com.ai.bmg.biz_identifier.model.ClassImplMethod;
import com.ai.bmg.biz_identifier.model.EnumExtImpl;
import com.ai.bmg.biz_identifier.model.ExtsionImpl;
import com.ai.bmg.biz_identifier.model.ImplMethod;
import com.ai.bmg.biz_identifier.model.ScriptExtImpl;
import com.ai.bmg.biz_identifier.model.ScriptImplMethod;
import com.ai.bmg.biz_identifier.model.TextExtImpl;
import com.ai.bmg.biz_identifier.service.BizIdentifierQueryService;
import com.ai.bmg.common.extension.bean.SimpleExtensionImplementBean;
import com.ai.bmg.common.extension.bean.SimpleExtensionPointBean;
import com.ai.bmg.domain.model.ClassExtension;
import com.ai.bmg.domain.model.Domain;
import com.ai.bmg.domain.model.DomainService;
import com.ai.bmg.domain.model.EnumExtension;
import com.ai.bmg.domain.model.EnumValue;
import com.ai.bmg.domain.model.Extension;
import com.ai.bmg.domain.model.TextExtension;
import com.ai.bmg.domain.service.DomainServiceQueryService;
import com.ai.bmg.domain.service.ExtensionQueryService;
import com.ai.bmg.metadata.redis.repository.BizIdentifyCodeExtensionRepository;
import com.ai.bmg.metadata.redis.repository.ExtensionRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Transactional
public class LoadBmgMetaData {
	
	@Autowired
	private ExtensionQueryService extensionQueryService;
	
	@Autowired
	private BizIdentifierQueryService bizIdentifierQueryService;
	
	@Autowired
	private BizIdentifyCodeExtensionRepository bizIdentifyCodeExtensionRepository;
	
	@Autowired
	private ExtensionRepository extensionRepository;
	
	@Autowired
	private DomainServiceQueryService domainServiceQueryService;
	
	/**
	 * Shared by all loaders of this instance; loadAll and loadExtsionImpl add entries, and nothing
	 * removes them, cleanAll included.
	 */
	private Map<Long,Extension> extensionMap = new HashMap<Long,Extension>();


	/**
	 * Refreshes implementations only for this tenant and ability's identifiers; extension point
	 * beans are left as they are.
	 */
	public void loadByTenantAbility(Long tenantId, Long abilityId) throws Exception {
			List<BizIdentifier> identifiers = bizIdentifierQueryService.findByTenantIdAndBizAbilityId(tenantId, abilityId);
			loadBizIdentifierList(identifiers);
	}
	
	/**
	 * The identifier's stored entries are cleared even when it is no longer released.
	 */
	public void loadByBizIdentifierId(Long bizIdentifierId) throws Exception {
			BizIdentifier bizIdentifier = bizIdentifierQueryService.findBizIdentifier(bizIdentifierId);
			loadBizIdentifier(bizIdentifier);
	}
	
	/**
	 * Saves a point bean per extension without clearing old ones or filling extensionMap; a null
	 * or empty list at either level is skipped.
	 */
	public void loadExtensionByDomain(Domain domain) throws Exception {
		List<DomainService> services = domain.getDomainServiceList();
		if(null!=services&&!services.isEmpty()){
			for(DomainService service:services){
				List<Extension> extensions = service.getExtensionList();
				if(null!=extensions&&!extensions.isEmpty()){
					for(Extension extension:extensions){
						loadExtension(extension,service);
					}
				}
			}
		}
	}

	public void loadAll() throws Exception {
		// Clearing first keeps extensions or identifiers deleted at the source from lingering in
		// the repositories.
		this.cleanAll();
		List<DomainService> domainServices = domainServiceQueryService.findAll();

		for (DomainService domainService : domainServices) {
			List<Extension> extensions = domainService.getExtensionList();
			if (null != extensions && !extensions.isEmpty()) {
				for (Extension extension : extensions) {
					// Pre-filling the map lets the identifier pass below resolve each
					// implementation's extension without another query.
					extensionMap.put(extension.getExtensionId(), extension);
					loadExtension(extension, domainService);
				}
			}
		}

		List<BizIdentifier> identifiers = bizIdentifierQueryService.findAll();
		loadBizIdentifierList(identifiers);
	}

	private void loadBizIdentifierList(List<BizIdentifier> identifiers) throws Exception {
		if (null != identifiers && !identifiers.isEmpty()) {
			for (BizIdentifier bizIdentifier : identifiers) {
				loadBizIdentifier(bizIdentifier);
			}
		}
	}
	
	private void loadBizIdentifier(BizIdentifier bizIdentifier) throws Exception {
		// Cleared before the status check, so an identifier that is not Release ends up with no
		// stored implementations.
		bizIdentifyCodeExtensionRepository.cleanBizIdentifier(bizIdentifier.getCode());
		if (bizIdentifier.getStatus().equals(BizIdentifier.Status.Release)) {
			List<ExtsionImpl> extImpls = bizIdentifier.getExtsionImplList();
			if (null != extImpls && !extImpls.isEmpty()) {
				for (ExtsionImpl extsionImpl : extImpls) {
					loadExtsionImpl(bizIdentifier, extsionImpl);
				}
			}
		}
	}
	
	private void loadExtension(Extension extension, DomainService domainService) throws Exception{
		SimpleExtensionPointBean bean = new SimpleExtensionPointBean();
		bean.setHasResult();
		bean.setExtensionCode(extension.getCode());
		// Type 1 is class, 2 enum, 3 text; any other Extension subtype keeps 0 and gets only code,
		// type and parameter names.
		int extensionType = 0;
		if(extension instanceof ClassExtension classExtension){
			extensionType = 1;
			bean.setExtensionClassName(classExtension.getDefaultImplClass());
			bean.setMethodName(classExtension.getDefaultImplMethodName());
		}else if(extension instanceof EnumExtension enumExtension){
			extensionType = 2;
			List<EnumValue> enumValues= enumExtension.getEnumValueList();
			if(null!=enumValues&&!enumValues.isEmpty()){
				for(EnumValue enumValue:enumValues){
					// Only the first value marked default is used; with none marked, the default
					// value stays unset.
					if(enumValue.getIsDefault()){
						bean.setDefaultValue(enumValue.getCode());
						break;
					}
				}
			}
		}else if(extension instanceof TextExtension textExtension){
			extensionType = 3;
			bean.setDefaultValue(textExtension.getDefaultText());
		}
		bean.setExtensionType(extensionType);
		// Parameter names come from the owning domain service, not from the extension.
		bean.setParamString(domainService.getParameterNames());
		extensionRepository.save(bean);
	}
	
	private void loadExtsionImpl(BizIdentifier bizIdentifier,
			ExtsionImpl extsionImpl) throws Exception {
		SimpleExtensionImplementBean extensionImplementBean = new SimpleExtensionImplementBean();
		extensionImplementBean.setHasResult();
		extensionImplementBean.setTenantId(String.valueOf(bizIdentifier.getTenantId()));
		extensionImplementBean.setAbilityId(String.valueOf(bizIdentifier.getBizAbilityId()));
		extensionImplementBean.setBusinessIdentityCode(bizIdentifier.getCode());
		

		//用extensionMap缓存已查询的扩展点
		Long extensionId = extsionImpl.getExtensionId();
		Extension extension = extensionMap.get(extensionId);
		// A null result from findExtension is cached too but reads as a miss, so it is queried
		// again next time, and the implementation is skipped without saving.
		if(null==extension){
			extension = extensionQueryService.findExtension(extensionId);
			extensionMap.put(extensionId, extension);
		}
		
		if(null!=extension){
			extensionImplementBean.setExtensionCode(extension.getCode());
			
			// At most one branch applies; an implementation of another subtype is saved with only
			// the identifier fields and extension code.
			if(extsionImpl instanceof EnumExtImpl enumExtImpl){
				extensionImplementBean.setExtensionEnumCode(enumExtImpl.getEnumCode());
			}else if(extsionImpl instanceof TextExtImpl textExtImpl){
				extensionImplementBean.setExtensionDocumentContent(textExtImpl.getTextContent());
			}else if(extsionImpl instanceof ClassExtImpl classExtImpl){
				extensionImplementBean.setExtensionImplClassName(classExtImpl.getClassFullName());
				List<ClassImplMethod> implMethods = classExtImpl.getImplMethodList();
				for(ImplMethod implMethod : implMethods){
					setMethodName(implMethod,extensionImplementBean);
				}
			}else if(extsionImpl instanceof ScriptExtImpl scriptExtImpl){
				extensionImplementBean.setScriptContent(scriptExtImpl.getScriptContent());
				List<ScriptImplMethod> implMethods = scriptExtImpl.getImplMethodList();
				for(ImplMethod implMethod : implMethods){
					setMethodName(implMethod,extensionImplementBean);
				}
			}
			bizIdentifyCodeExtensionRepository.save(extensionImplementBean);
		}
	}
	
	/**
	 * Several methods of one type overwrite each other: Before "a" then Before "b" leaves "b". A
	 * type other than these four sets nothing.
	 */
	private void setMethodName(ImplMethod implMethod,SimpleExtensionImplementBean extensionImplementBean){
		String methodName = implMethod.getName();
		ImplMethod.MethodImplType methodType = implMethod.getMethodImplType();
		if(methodType.equals(ImplMethod.MethodImplType.Before)){
			extensionImplementBean.setBeforeMethodName(methodName);
		}else if(methodType.equals(ImplMethod.MethodImplType.After)){
			extensionImplementBean.setAfterMethodName(methodName);
		}else if(methodType.equals(ImplMethod.MethodImplType.Replace)){
			extensionImplementBean.setReplaceMethodName(methodName);
		}else if(methodType.equals(ImplMethod.MethodImplType.Exception)){
			extensionImplementBean.setExceptionMethodName(methodName);
		}
	}

	/**
	 * Empties both repositories; extensionMap keeps its entries.
	 */
	public void cleanAll(){
		extensionRepository.clean();
		bizIdentifyCodeExtensionRepository.clean();
	}
	
	/**
	 * Returns the point bean saved by loadExtension for this code.
	 */
	public SimpleExtensionPointBean findByExtensionCode(String extCode){
		return extensionRepository.findByExtensionCode(extCode);
	}
	
	/**
	 * Returns the implementation bean saved for this identifier code and extension code.
	 */
	public SimpleExtensionImplementBean findByBizIdentifyCodeExtensionCode(String bizIdentifyCode,String extensionCode){
		return bizIdentifyCodeExtensionRepository.findByBizIdentifyCodeExtensionCode(bizIdentifyCode, extensionCode);
	}
}
