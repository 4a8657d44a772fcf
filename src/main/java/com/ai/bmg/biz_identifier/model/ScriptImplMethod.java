/*
 * ImplMethod subtype for hook methods owned by script-based implementations.
 */
package com.ai.bmg.biz_identifier.model;

import javax.persistence.Entity;

@Entity
public class ScriptImplMethod extends ImplMethod {
}
