package com.dormebex.manager.CatcherGroup;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * <p>Java class for CatcherGroupsResult complex type.
 */
public class CatcherGroupsResult {

    /**
     * The getters and setters expose count under the name totalCount.
     */
    private ArrayList<CatcherGroupValues> catcherGroupValuesList;
    private Long count;

    /**
     * Constructor creates a new instance of <tt>CatcherGroupsResult</tt>.
     */
    public CatcherGroupsResult() {
        // Starts with an empty list and a count of 0, so print works on a new instance.
        super();
        catcherGroupValuesList = new ArrayList<CatcherGroupValues>();
        count = new Long(0);
    }

    /**
     * Constructor creates a new instance of <tt>CatcherGroupsResult</tt>.
     *
     * @param catcherGroupValuesList the value for the catcherGroupValuesList property.
     * @param count the value for the totalCount property.
     */
    public CatcherGroupsResult(ArrayList<CatcherGroupValues> catcherGroupValuesList, Long count) {
        // Keeps the caller's list itself, so later changes to it show here. print needs the list
        // to be non-null.
        super();
        this.catcherGroupValuesList = catcherGroupValuesList;
        this.count = count;
    }

    /**
     * Gets the value of the catcherGroupValuesList property.
     *
     * @return
     *   possible object is
     *   {@link ArrayList }
     *
     */
    public ArrayList<CatcherGroupValues> getCatcherGroupValuesList() {
        return catcherGroupValuesList;
    }

    /**
     * Sets the value of the catcherGroupValuesList property.
     *
     * @param catcherGroupValuesList
     *   allowed object is
     *   {@link ArrayList }
     *
     */
    public void setCatcherGroupValuesList(ArrayList<CatcherGroupValues> catcherGroupValuesList) {
        this.catcherGroupValuesList = catcherGroupValuesList;
    }

    /**
     * Gets the value of the totalCount property.
     *
     * @return
     *   possible object is
     *   {@link Long }
     *
     */
    public Long getTotalCount() {
        return count;
    }

    /**
     * Sets the value of the totalCount property.
     *
     * @param count
     *   allowed object is
     *   {@link Long }
     *
     */
    public void setTotalCount(Long count) {
        this.count = count;
    }

    /**
     * Prints all values found in this class.
     *
     * @return a string
     */
    public String print() {
        StringBuffer buf = new StringBuffer();
        buf.append("\n");
        buf.append("count=");
        buf.append(count);
        buf.append("\n");
        buf.append("catcherGroupValuesList=");
        // Appends each group's own print output in list order with nothing between groups. Every
        // entry must be non-null.
        Iterator<CatcherGroupValues> iter = catcherGroupValuesList.iterator();
        while (iter.hasNext()) {
            CatcherGroupValues catcherGroupValues = iter.next();
            buf.append(catcherGroupValues.print());
        }
        buf.append("\n");
        return buf.toString();
    }
}
