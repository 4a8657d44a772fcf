/*
 * ImplMethod subtype for hook methods owned by class-based implementations.
 */
package com.ai.bmg.biz_identifier.model;

import javax.persistence.Entity;

@Entity
public class ClassImplMethod extends ImplMethod {
}
