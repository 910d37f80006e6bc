/*
 * Carries one program's id, name, position and PlayListPackageStatusEnum status as a mutable bean,
 * and formats these four values as a multi-line text block through print.
 */
package com.dormebex.manager.Playlist;

public class ActiveProgramValues {

    private String   programid;
    private String   name;
    private int      position;
    private PlayListPackageStatusEnum status;


    public ActiveProgramValues(String id, String name, int position, PlayListPackageStatusEnum status) {
        this.programid = id;
        this.name = name;
        this.setPosition(position);
        this.setStatus(status);
    }

    /**
     * Leaves every field at its default value: null id and name, position 0 and a null status.
     */
    public ActiveProgramValues() {
    }

    public String getProgramId() {
        return programid;
    }

    public void setProgramId(String id) {
        this.programid = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }


    public PlayListPackageStatusEnum getStatus() {
        return status;
    }

    public void setStatus(PlayListPackageStatusEnum status) {
        this.status = status;
    }

    public String print()
    {
        StringBuffer buf = new StringBuffer();
        buf.append("\n");
        buf.append("Active Program Values");
        buf.append("\n");
        buf.append("guid=" + programid);
        buf.append("\n");
        buf.append("name=" + name);
        buf.append("\n");
        buf.append("position=" + position);
        buf.append("\n");
        // Status must be set before print is called. With a null status, as the no-argument
        // constructor leaves it, getValue throws NullPointerException. A null id or name simply
        // prints as "null".
        buf.append("status=" + status.getValue());
        buf.append("\n");
        return buf.toString();
    }
}
