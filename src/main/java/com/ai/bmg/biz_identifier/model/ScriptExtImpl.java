/*
 * Extension implementation carrying script source, whose hook methods are ScriptImplMethod rows
 * joined on extsion_impl_id.
 */
package com.ai.bmg.biz_identifier.model;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;

import lombok.Getter;

@Entity
@Getter
public class ScriptExtImpl extends ExtsionImpl {
	
	private String scriptContent;
	
	@OneToMany
	@JoinColumn(name = "extsion_impl_id")
	private List<ScriptImplMethod> implMethodList;
}
