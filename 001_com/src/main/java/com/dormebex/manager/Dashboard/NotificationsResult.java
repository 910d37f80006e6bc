/*
 * Holds a list of NotificationValues, starting empty, and can render them as text through print.
 */
package com.dormebex.manager.Dashboard;

import java.util.ArrayList;
import java.util.Iterator;

public class NotificationsResult {
    private ArrayList<NotificationValues> notificationValuesList = new ArrayList<NotificationValues>();

    public ArrayList<NotificationValues> getNotificationValuesList() {
        return notificationValuesList;
    }

    public void setNotificationValuesList(ArrayList<NotificationValues> notificationValuesList) {
        this.notificationValuesList = notificationValuesList;
    }

    /**
     * The output is a newline, the label, each entry's print() output joined with no separator,
     * and then a final newline. An empty list gives just the label between two newlines. A null
     * list stored through the setter makes this throw at iterator().
     */
    public String print() {
        StringBuffer buf = new StringBuffer();
        buf.append("\n");
        buf.append("notificationValuesList=");
        Iterator<NotificationValues> iter = notificationValuesList.iterator();
        while (iter.hasNext()) {
            NotificationValues notificationValues = iter.next();
            buf.append(notificationValues.print());
        }
        buf.append("\n");
        return buf.toString();
    }
}
