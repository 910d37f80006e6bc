/*
 * Holds an ordered list of ActiveProgramValues entries and turns it into text: print asks each
 * entry to format itself through ActiveProgramValues.print and joins the results between newlines.
 */
package com.dormebex.manager.Playlist;

import java.util.ArrayList;
import java.util.Iterator;

public class ActivePlaylist {
    private ArrayList<ActiveProgramValues> activeProgramValuesList = new ArrayList<ActiveProgramValues>();

    public ActivePlaylist() {
    }

    public ActivePlaylist(ArrayList<ActiveProgramValues> activeProgramValues) {
        // Stores the caller's list reference itself rather than a copy, so changes made through
        // either reference show up in both.
        this.activeProgramValuesList = activeProgramValues;
    }

    public ArrayList<ActiveProgramValues> getActiveProgramValuesList() {
        return this.activeProgramValuesList;
    }

    public void setActiveProgramValuesList(ArrayList<ActiveProgramValues> activeProgramValuesList) {
        this.activeProgramValuesList = activeProgramValuesList;
    }

    public String print()
    {
        StringBuffer buf = new StringBuffer();
        buf.append("\n");
        buf.append("activeProgramValues=");
        // Entries are printed in list order; an empty list gives just the label between two
        // newlines.
        Iterator<ActiveProgramValues> iter = activeProgramValuesList.iterator();
        while (iter.hasNext())
        {
            ActiveProgramValues activeProgramValues = iter.next();
            buf.append(activeProgramValues.print());
        }
        buf.append("\n");
        return buf.toString();
    }

}
