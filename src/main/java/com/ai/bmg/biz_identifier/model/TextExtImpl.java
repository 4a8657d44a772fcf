/*
 * Extension implementation that carries a block of text content.
 */
package com.ai.bmg.biz_identifier.model;

import javax.persistence.Entity;

import lombok.Getter;

@Entity
@Getter
public class TextExtImpl extends ExtsionImpl {
	
	private String textContent;
}
