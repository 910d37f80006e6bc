/*
 * Pairs a list of RuleListValues with a separate count, defaulting to an empty list and zero, with
 * a getter and setter for each.
 */
package com.dormebex.manager.Rule;

import java.util.ArrayList;

public class RuleListValueResult {

	private ArrayList<RuleListValues> ruleListValuesList = new ArrayList<RuleListValues>();
	private Long count = new Long(0);

	public RuleListValueResult() {
	}

	/**
	 * Keeps the given list by reference and does not check the count against its size.
	 */
	public RuleListValueResult(ArrayList<RuleListValues> _ruleListValuesList, Long _count) {
		this.ruleListValuesList = _ruleListValuesList;
		this.count = _count;
	}

	public ArrayList<RuleListValues> getRuleListValuesList() {
		return ruleListValuesList;
	}

	public void setRuleListValuesList(ArrayList<RuleListValues> ruleListValuesList) {
		this.ruleListValuesList = ruleListValuesList;
	}

	public Long getCount() {
		return this.count;
	}

	public void setCount(Long count) {
		this.count = count;
	}

}
