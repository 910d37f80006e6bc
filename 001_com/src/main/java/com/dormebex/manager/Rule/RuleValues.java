/*
 * Represents one rule, with an id, an order number, a name, active and auto flags and an ordered
 * list of steps, mapped to XML through JAXB field access. clone copies the rule together with each
 * of its steps. equals compares rules by id alone, and isEqual compares their full text from
 * toText, which includes every step's text.
 */
package com.dormebex.manager.Rule;

import java.io.Serializable;
import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RuleValues", propOrder = { "id", "order", "name", "active", "auto", "stepValuesList" })
public class RuleValues implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    @XmlElement(required = false)
    private String id;

    @XmlElement(required = true)
    private long order;

    @XmlElement(required = true)
    private String name;

    @XmlElement(required = true)
    private boolean active;

    @XmlElement(required = true)
    private boolean auto;

    @XmlElement(required = true)
    private ArrayList<StepValues> stepValuesList;

    public RuleValues() {
    }

    public RuleValues(String id, long order, String name, boolean active, boolean auto, ArrayList<StepValues> stepValuesList) {
        this.id = id;
        this.order = order;
        this.name = name;
        this.active = active;
        this.auto = auto;
        this.stepValuesList = stepValuesList;
    }

    // Copies the scalar fields through super.clone, then gives the copy its own list of cloned
    // steps, so changing a step in the copy leaves this rule's steps untouched. The step list must
    // not be null, or the loop throws NullPointerException.
    @Override
    public Object clone() throws CloneNotSupportedException {
        RuleValues clone = (RuleValues) super.clone();
        ArrayList<StepValues> csteps = new ArrayList<StepValues>();
        for (StepValues sv : this.getSteps()) {
            csteps.add((StepValues) sv.clone());
        }
        clone.setSteps(csteps);
        return clone;
    }

    // Compares by id only: two rules with null ids are equal, and a null argument is not. This
    // overloads rather than overrides Object.equals, so code holding the argument as an Object
    // calls Object.equals instead.
    public boolean equals(RuleValues rv) {
        boolean result = true;
        if (rv == null)
            result = false;
        else if (this.getId() == null)
            if (rv.getId() == null)
                result = true;
            else
                result = false;
        else
            result = (this.getId().equals(rv.getId()));
        return result;
    }

    public String toText() {
        StringBuffer sb = new StringBuffer();
        // With order 2, name "Send", active true, auto false and id "r1", this gives "2) Send
        // [true][false] - r1". Each step then follows on a new line after a tab.
        sb.append(String.format("%d) %s [%s][%s] - %s", this.getOrder(), this.getName(), this.isActive(), this.isAuto(), this.getId()));
        for (StepValues sv : this.getSteps())
            sb.append(String.format("%n \t%s", sv.toText()));
        return sb.toString();
    }

    // Compares everything toText prints, ids included, so two rules differing only in id, or in
    // step order, are not equal.
    public boolean isEqual(RuleValues rv) {
        boolean result = false;
        if (rv == null) {
            return result;
        }

        result = (this.toText().equals(rv.toText()));

        return result;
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

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isAuto() {
        return this.auto;
    }

    public void setAuto(boolean auto) {
        this.auto = auto;
    }

    public ArrayList<StepValues> getSteps() {
        return this.stepValuesList;
    }

    public void setSteps(ArrayList<StepValues> stepValuesList) {
        this.stepValuesList = stepValuesList;
    }

    // Indexed access passes straight to the list, so an index outside 0 to size-1 throws
    // IndexOutOfBoundsException.
    public StepValues getSteps(int i) {
        return this.stepValuesList.get(i);
    }

    public void setSteps(int i, StepValues _value) {
        this.stepValuesList.set(i, _value);
    }

}
