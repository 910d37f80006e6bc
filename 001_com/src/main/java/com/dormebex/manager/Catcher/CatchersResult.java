package com.dormebex.manager.Catcher;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * <p>Java class for CatchersResult complex type.
 */
public class CatchersResult {

    /**
     * The getters and setters expose count under the name totalCount.
     */
    private ArrayList<CatcherValues> catcherValuesList;
    private Long count;

    /**
     * Constructor creates a new instance of <tt>CatchersResult</tt>.
     */
    public CatchersResult() {
        // Starts with an empty list and a count of 0, so print works on a new instance.
        super();
        catcherValuesList = new ArrayList<CatcherValues>();
        count = new Long(0);
    }

    /**
     * Constructor creates a new instance of <tt>CatchersResult</tt>.
     *
     * @param catcherValuesList the value for the catcherValuesList property.
     * @param count the value for the totalCount property.
     */
    public CatchersResult(ArrayList<CatcherValues> catcherValuesList, Long count) {
        // Keeps the caller's list itself, so later changes to it show here. print needs the list
        // to be non-null.
        super();
        this.catcherValuesList = catcherValuesList;
        this.count = count;
    }

    /**
     * Gets the value of the catcherValuesList property.
     *
     * @return
     *   possible object is
     *   {@link ArrayList }
     *
     */
    public ArrayList<CatcherValues> getCatcherValuesList() {
        return catcherValuesList;
    }

    /**
     * Sets the value of the catcherValuesList property.
     *
     * @param catcherValuesList
     *   allowed object is
     *   {@link ArrayList }
     *
     */
    public void setCatcherValuesList(ArrayList<CatcherValues> catcherValuesList) {
        this.catcherValuesList = catcherValuesList;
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
        buf.append("catcherValuesList=");
        // Appends each entry's own print output in list order with nothing between entries. Every
        // entry must be non-null.
        Iterator<CatcherValues> iter = catcherValuesList.iterator();
        while (iter.hasNext()) {
            CatcherValues catcherValues = iter.next();
            buf.append(catcherValues.print());
        }
        buf.append("\n");
        return buf.toString();
    }
}
