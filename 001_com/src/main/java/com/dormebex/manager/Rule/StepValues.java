/*
 * Represents one step of a rule: two operands, an operator, a result and an action, plus an id and
 * order, mapped to XML through JAXB field access. Steps can be built from values, copied from
 * another step or cloned. They are compared by id with equals or by full text with isEqual. toText
 * renders a step, and RuleValues uses it to build its own text.
 */
package com.dormebex.manager.Rule;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StepValues", propOrder = { "id", "order", "operand1", "operator", "operand2", "result", "action" })
public class StepValues implements Cloneable, Serializable {

    private static final long serialVersionUID = 1L;

    @XmlElement(required = false)
    private String id;

    @XmlElement(required = true)
    private long order;

    @XmlElement(required = true)
    private String operand1;

    @XmlElement(required = true)
    private String operator;

    @XmlElement(required = true)
    private String operand2;

    @XmlElement(required = true)
    private String result;

    @XmlElement(required = true)
    private String action;

    public StepValues() {
    }

    public StepValues(String id, long order, String operand1, String operator, String operand2, String result, String action) {
        this();
        this.setId(id);
        this.setOrder(order);
        this.setOperand1(operand1);
        this.setOperator(operator);
        this.setOperand2(operand2);
        this.setResult(result);
        this.setAction(action);
    }

    // Reads every field from src through its getters, so src must not be null. The copy shares
    // src's strings, which cannot change because String is immutable.
    public StepValues(StepValues src) {
        this();
        this.setId(src.getId());
        this.setOrder(src.getOrder());
        this.setOperand1(src.getOperand1());
        this.setOperator(src.getOperator());
        this.setOperand2(src.getOperand2());
        this.setResult(src.getResult());
        this.setAction(src.getAction());
    }

    // Follows the same id rule as RuleValues.equals: null ids on both sides match and a null
    // argument does not; otherwise the ids are compared with String.equals.
    public boolean equals(StepValues sv) {
        boolean result = true;
        if (sv == null) {
            result = false;
        } else if (this.getId() == null) {
            if (sv.getId() == null)
                result = true;
            else {
                result = false;
            }

        } else {
            result = (this.getId().equals(sv.getId()));
        }
        return result;
    }

    public String toText() {
        // With order 1, operand1 "x", operator "==", operand2 "5", result "true", action "stop"
        // and id "s1", this gives "1) [ x ?==? 5 ] ?= true -> stop - {s1}". Null fields print as
        // "null".
        return String.format("%d) [ %s ?%s? %s ] ?= %s -> %s - {%s}", this.getOrder(), this.getOperand1(), this.getOperator(), this.getOperand2(),
                this.getResult(), this.getAction(), this.getId());
    }

    // Because toText includes the id and order, two steps match only if every field, those two
    // included, renders the same.
    public boolean isEqual(StepValues sv) {
        boolean result = false;
        if (sv == null) {
            return result;
        }

        result = (this.toText().equals(sv.toText()));

        return result;
    }

    // Create a "shallow" copy
    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies every field, and the strings end up shared. Because String is
        // immutable, setting a field on either copy later leaves the other unchanged.
        StepValues clone = (StepValues) super.clone();
        clone.setOperator(this.getOperator());
        clone.setResult(this.getResult());
        return clone;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getOrder() {
        return this.order;
    }

    public void setOrder(long order) {
        this.order = order;
    }

    public String getOperand1() {
        return this.operand1;
    }

    public void setOperand1(String operand1) {
        this.operand1 = operand1;
    }

    public String getOperator() {
        return this.operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOperand2() {
        return this.operand2;
    }

    public void setOperand2(String operand2) {
        this.operand2 = operand2;
    }

    public String getResult() {
        return this.result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getAction() {
        return this.action;
    }

    public void setAction(String action) {
        this.action = action;
    }

}
