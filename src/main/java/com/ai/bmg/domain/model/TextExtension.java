/*
 * Extension whose default is a fixed text.
 */
package com.ai.bmg.domain.model;

import javax.persistence.Entity;

import lombok.Getter;

@Entity
@Getter
public class TextExtension extends Extension {
	
	private String defaultText;
}
